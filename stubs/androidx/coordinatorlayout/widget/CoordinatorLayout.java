// Stand-in for androidx.coordinatorlayout (not served here): a FrameLayout whose children carry
// ChildLayoutParams; it takes window insets through TypedDelegate (lastInsets the last insets,
// drawStatusBarBackground set while it draws behind a top inset).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.task.TypedDelegate;

import coordinator.ChildLayoutParams;

import viewsupport.WindowInsetsState;

/**
 * Children are laid out as in a FrameLayout, with no Behaviors. androidx CoordinatorLayout is a
 * ViewGroup whose child Behaviors can place them.
 */
public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsState lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
        setOnApplyWindowInsetsListener((v, insets) -> {
            new TypedDelegate(this, 0).onApplyWindowInsets(v, new WindowInsetsState(insets));
            return insets;
        });
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new ChildLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ChildLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ChildLayoutParams(p);
    }
}
