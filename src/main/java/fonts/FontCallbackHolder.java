/*
 * Wraps an optional typeface listener; code holding it must check callback for null before calling
 * it.
 */
package fonts;

import text.TypefaceListener;

/** A font request's listener, or null when nobody waits for the typeface. */
public class FontCallbackHolder {
    public final TypefaceListener callback;

    public FontCallbackHolder(TypefaceListener callback) {
        this.callback = callback;
    }
}
