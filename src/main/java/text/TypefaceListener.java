/*
 * A one-method callback, held by FontCallbackHolder, that gets the loaded Typeface.
 */
package text;

import android.graphics.Typeface;

/** Gets a loaded typeface. */
public interface TypefaceListener {
    void onTypefaceReady(Typeface typeface);
}
