/*
 * Wraps platform WindowInsets in an InsetsStateImpl, so equality and hashing follow the wrapped
 * insets and states can be compared or used as keys.
 */
package viewsupport;

import android.view.WindowInsets;

import java.util.Objects;

/** Window insets; two are equal when their platform insets are. */
public class WindowInsetsState {
    public final InsetsStateImpl impl;

    public WindowInsetsState(WindowInsets insets) {
        impl = new InsetsStateImpl(insets);
    }

    public int getTopInset() {
        // The top system window inset in pixels, such as the status bar height.
        return impl.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsState && impl.insets.equals(((WindowInsetsState) o).impl.insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(impl.insets);
    }
}
