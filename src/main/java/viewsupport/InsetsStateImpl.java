/*
 * Holds the platform insets; isConsumed asks WindowInsets directly, so insets must not be null.
 */
package viewsupport;

import android.view.WindowInsets;

/** The platform insets behind a WindowInsetsState. */
public class InsetsStateImpl {
    public final WindowInsets insets;

    public InsetsStateImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
