/*
 * A one-method command that gets the target view and returns a boolean.
 */
package viewcommand;

import android.view.View;

/** An accessibility command on a view. */
public interface ViewCommand {
    boolean moveToPreviousPage(View view);
}
