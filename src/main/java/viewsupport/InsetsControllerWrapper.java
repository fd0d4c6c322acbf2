package viewsupport;

import android.view.View;
import android.view.WindowInsetsController;

/** The insets controller of a view's window (API 30 and up), or a given controller. */
public class InsetsControllerWrapper {
    public View view;
    public WindowInsetsController controller;

    public InsetsControllerWrapper(View view) {
        this.view = view;
    }
}
