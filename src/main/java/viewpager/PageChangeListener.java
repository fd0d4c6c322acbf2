/*
 * All three callbacks are empty, so a subclass overrides only the events it needs, such as
 * onPageSelected.
 */
package viewpager;

/**
 * A ViewPager2 page-change callback; override only what is needed.
 */
public abstract class PageChangeListener {
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }

    public void onPageScrollStateChanged(int state) {
    }
}
