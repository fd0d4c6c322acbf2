package viewsupport;

import android.view.View;

/** Insets control of a view before API 30. */
public class LegacyInsetsController {
    public final View view;

    public LegacyInsetsController(View view) {
        this.view = view;
    }
}
