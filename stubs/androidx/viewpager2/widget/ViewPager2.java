// Stand-in for androidx.viewpager2 (not served here): shows one adapter page at a time, pages by swipe,
// by setCurrentItem and by the accessibility scroll actions, and reports page changes to its callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ListenerDispatcher;
import app.dispatch.ToggleCallback;
import app.task.TypedDelegate;

import java.util.List;

import pager.PagerAccessibilityHelper;

import viewpager.PageChangeListener;

public class ViewPager2 extends FrameLayout {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;
    private static final int SCROLL_STATE_SETTLING = 2;

    /** User input (swipes, accessibility scrolling) enabled. */
    public boolean userInputEnabled = true;
    public final ListenerDispatcher composite = new ListenerDispatcher();
    private RecyclerView.Adapter adapter;
    private ListenerDispatcher adapterDispatcher;
    private final SparseArray<RecyclerView.ViewHolder> pages = new SparseArray<>();
    private int currentItem;
    private int scrollState;
    private float downX, downY;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            removeAllViews();
            pages.clear();
            currentItem = Math.max(0, Math.min(currentItem, adapter.getItemCount() - 1));
            showCurrent();
        }
    };

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerOnPageChangeCallback(PageChangeListener callback) {
        ((List) composite.target).add(callback);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            ((List) composite.target).remove(adapterDispatcher);
            adapterDispatcher = null;
        }
        this.adapter = adapter;
        if (adapter instanceof ToggleCallback) {
            adapterDispatcher = new ListenerDispatcher(adapter, 0);
            ((List) composite.target).add(adapterDispatcher);
        }
        adapter.registerAdapterDataObserver(observer);
        observer.onChanged();
        // The first layout reports the page on show.
        post(() -> {
            composite.onPageSelected(currentItem);
            composite.onPageScrolled(currentItem, 0f, 0);
        });
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smooth) {
        setCurrentItemInternal(item, smooth);
    }

    /** Moves to item (clamped to the adapter's pages); smooth passes through the settling state. */
    public void setCurrentItemInternal(int item, boolean smooth) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        if (smooth) {
            setScrollState(SCROLL_STATE_SETTLING);
        }
        showCurrent();
        composite.onPageSelected(item);
        // Reports only offset 0 after the page is shown, unlike the library, which reports
        // fractional offsets while the pages move.
        composite.onPageScrolled(item, 0f, 0);
        setScrollState(SCROLL_STATE_IDLE);
    }

    private void showCurrent() {
        if (adapter.getItemCount() <= 0) {
            return;
        }
        RecyclerView.ViewHolder holder = pages.get(currentItem);
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(currentItem));
            pages.put(currentItem, holder);
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, currentItem);
        }
        // Created pages stay attached and are only hidden, unlike the library, which recycles
        // pages that are out of view.
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).itemView.setVisibility(pages.keyAt(i) == currentItem ? VISIBLE : GONE);
        }
    }

    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            composite.onPageScrollStateChanged(state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        // A horizontal drag is taken from the page's views; a release ends the swipe here.
        if (!userInputEnabled || !isHorizontalSwipe(event)) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            swipe(event);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!userInputEnabled) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && isHorizontalSwipe(event)) {
            swipe(event);
        }
        return true;
    }

    private boolean isHorizontalSwipe(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        return dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > Math.abs(event.getY() - downY);
    }

    /** Moves one page: a swipe to the left shows the next page, to the right the previous one. */
    private void swipe(MotionEvent event) {
        setScrollState(SCROLL_STATE_DRAGGING);
        // Any release past the touch slop moves one page, by direction alone, unlike the library,
        // where a short drag snaps back.
        setCurrentItemInternal(currentItem + (event.getX() < downX ? 1 : -1), true);
        setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            // Only scrolling backward is handled here, and forward goes to FrameLayout, unlike the
            // library, which handles both.
            return new TypedDelegate(new PagerAccessibilityHelper(this), 0).moveToPreviousPage(this);
        }
        return super.performAccessibilityAction(action, arguments);
    }
}
