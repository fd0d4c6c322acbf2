/*
 * Robolectric tests for the main screen's ViewPager2. A stub server stands in for the network, the
 * activity is started and its looper drained, and a recording PageChangeListener writes selected
 * pages and scroll states into seen. A swipe is a down and an up event 100 ms apart, followed by
 * draining the looper so the settle and its callbacks complete; scrollBackward uses the
 * accessibility action instead. The tests check the page index, which fragment shows its menu, the
 * bottom bar that follows the pager, and that turning user input off blocks both gestures.
 */
package pager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager2.widget.ViewPager2;

import api.ApiConfig;

import com.jalvotra.oneclickdownloader.R;
import com.jalvotra.oneclickdownloader.activities.MainActivity;

import instagramstub.InstagramStubServer;

import java.util.ArrayList;
import java.util.List;

import com.jalvotra.oneclickdownloader.activities.newUi.InstaFbStatusFragment;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import viewpager.PageChangeListener;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerTest {
    /**
     * Saved before start replaces it, so stop can restore it.
     */
    private final String baseUrl = ApiConfig.baseUrl;
    private InstagramStubServer server;
    private final List<String> seen = new ArrayList<>();
    private MainActivity activity;
    private ViewPager2 pager;

    @Before
    public void start() throws Exception {
        server = new InstagramStubServer().start();
        ApiConfig.baseUrl = server.baseUrl();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains work posted during start so the pages are in place before the listener is added.
        shadowOf(Looper.getMainLooper()).idle();
        pager = activity.binding.viewPager;
        pager.registerOnPageChangeCallback(new PageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                seen.add("selected " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                seen.add("state " + state);
            }
        });
    }

    @After
    public void stop() {
        server.stop();
        ApiConfig.baseUrl = baseUrl;
    }

    private void swipe(float fromX, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
        // Draining the looper lets the pager settle and its callbacks run before the test checks
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean scrollBackward() {
        // Returns whether the pager took the action; true does not by itself mean the page moved.
        boolean done = pager.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null);
        shadowOf(Looper.getMainLooper()).idle();
        return done;
    }

    @Test
    public void swipeAndScrollBackwardMovePagesAndEveryCallbackHearsIt() {
        // Page 0 is the extra features fragment, hosted by the pager's fragment adapter.
        assertTrue(activity.findViewById(R.id.coins_txt).isShown());
        // Dragging 250 px to the left moves to the next page.
        swipe(300, 50, 100);
        assertEquals(1, pager.getCurrentItem());
        assertFalse(activity.findViewById(R.id.coins_txt).isShown());
        assertTrue(seen.contains("selected 1"));
        // Only the current page's fragment shows its menu.
        for (android.app.Fragment f : activity.getFragmentManager().getFragments())
            assertEquals(f instanceof InstaFbStatusFragment, ReflectionHelpers.getField(f, "mMenuVisible"));
        // The same change reached the activity's own callback, which moves the bottom bar.
        assertEquals(1, activity.binding.bottomBar.getItemActiveIndex());

        // Cleared so the next checks see only the backward move.
        seen.clear();
        assertTrue(scrollBackward());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(seen.contains("selected 0"));
        assertEquals(0, activity.binding.bottomBar.getItemActiveIndex());
        assertTrue(activity.findViewById(R.id.coins_txt).isShown());
    }

    @Test
    public void userInputOffBlocksSwipeAndScrollBackward() {
        // Moved in code before input is turned off, so the start page is 1.
        pager.setCurrentItem(1);
        pager.userInputEnabled = false;
        seen.clear();
        // A rightward swipe that would otherwise go back to page 0.
        swipe(50, 300, 100);
        // The action still reports done, but the page stays.
        assertTrue(scrollBackward());
        assertEquals(1, pager.getCurrentItem());
        // Nothing reaches the listener, not even a scroll state change.
        assertEquals(0, seen.size());
        // Moving in code is not user input.
        pager.setCurrentItem(0);
        assertEquals(0, pager.getCurrentItem());
    }
}
