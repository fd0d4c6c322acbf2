// Stand-in for Material Components (not served here): an app bar that lifts (setLiftedState) while the content
// under it is scrolled (shouldLift) when liftOnScroll is set; BaseBehavior flings it and snaps it
// fully shown or hidden.
package com.google.android.material.appbar;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import behavior.FlingBehavior;

public class AppBarLayout extends LinearLayout {
    public boolean liftOnScroll;
    public boolean lifted;

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setLiftedState(boolean lifted) {
        this.lifted = lifted;
    }

    public boolean shouldLift(View scrolling) {
        return scrolling != null && scrolling.canScrollVertically(-1);
    }

    public static class BaseBehavior extends FlingBehavior {
        public void snapToChildIfNeeded(CoordinatorLayout parent, AppBarLayout bar) {
            int height = bar.getHeight();
            // Always snaps by half the height (height 100: offset -60 goes to -100, -40 to 0),
            // unlike the library, which snaps only children with the snap flag.
            setTopOffset(parent, bar, topOffset < -height / 2 ? -height : 0);
        }

        public static View findFirstScrollingChild(CoordinatorLayout parent) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof ScrollView || child instanceof AbsListView) {
                    return child;
                }
            }
            return null;
        }
    }
}
