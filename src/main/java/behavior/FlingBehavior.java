/*
 * Tracks a header's top offset and moves the child by the difference. fling starts an OverScroller
 * from the current offset and posts a TaskRunnable job to the next animation frame.
 */
package behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.widget.OverScroller;

import tasks.TaskRunnable;

import viewsupport.WindowInsetsState;

/** Moves a header view by its top offset; a fling moves it one animation frame at a time. */
public class FlingBehavior {
    public OverScroller scroller;
    public int topOffset;

    public void fling(CoordinatorLayout parent, View child, int minOffset, int maxOffset, float velocityY) {
        if (scroller == null) {
            // Created from the child's context on the first fling and reused after that.
            scroller = new OverScroller(child.getContext());
        }
        // Vertical only: the x start, velocity and bounds are 0, and y is clamped between
        // minOffset and maxOffset.
        scroller.fling(0, topOffset, 0, Math.round(velocityY), 0, 0, minOffset, maxOffset);
        child.postOnAnimation(new TaskRunnable(this, 14, parent, child));
    }

    /** Takes the window insets that reach its child and returns what is left of them; this one leaves them all. */
    public WindowInsetsState onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsState insets) {
        return insets;
    }

    public void setTopOffset(CoordinatorLayout parent, View child, int offset) {
        // offsetTopAndBottom takes a delta: with topOffset 10 and offset -30, the child moves by
        // -40.
        child.offsetTopAndBottom(offset - topOffset);
        topOffset = offset;
    }
}
