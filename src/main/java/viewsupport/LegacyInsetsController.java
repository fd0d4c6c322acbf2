/*
 * Created for one view; the counterpart of InsetsControllerWrapper before API 30.
 */
package viewsupport;

import android.view.View;

/** Insets control of a view before API 30. */
public class LegacyInsetsController {
    public LegacyInsetsController(View view) {
    }
}
