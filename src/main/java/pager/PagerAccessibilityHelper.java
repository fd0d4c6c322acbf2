/*
 * Keeps the ViewPager2 that accessibility page actions scroll; the field is final and set once.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The pager whose accessibility scroll actions TypedDelegate performs.
 */
public final class PagerAccessibilityHelper {
    public final ViewPager2 viewPager;

    public PagerAccessibilityHelper(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
