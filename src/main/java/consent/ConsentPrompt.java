/*
 * A prompt is shown by passing in the activity that will host it.
 */
package consent;

import android.app.Activity;

/** A loaded consent form. */
public interface ConsentPrompt {
    void show(Activity activity);
}
