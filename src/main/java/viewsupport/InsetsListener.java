/*
 * Returns the insets to pass on, given the view and the insets dispatched to it.
 */
package viewsupport;

import android.view.View;

/** Gets the window insets dispatched to a view. */
public interface InsetsListener {
    WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets);
}
