/*
 * The constructor sets neither field; view and controller stay null until the creating code
 * assigns them.
 */
package viewsupport;

import android.view.View;
import android.view.WindowInsetsController;

/** The insets controller of a view's window (API 30 and up), or a given controller; its creator sets them. */
public class InsetsControllerWrapper {
    public View view;
    public WindowInsetsController controller;

    public InsetsControllerWrapper(View view) {
    }
}
