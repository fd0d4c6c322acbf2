/*
 * Feeds a ViewPager2 with fragment pages: each holder is an empty FrameLayout with a fresh id, and
 * binding a position creates that page's fragment and places it in the container. The adapter
 * keeps the last fragment bound at each position, so onPageChanged can give the menu to the
 * current page only. Placing a fragment waits on the lifecycle while the fragment manager's state
 * is saved.
 */
package pager;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.dispatch.ToggleCallback;

/**
 * Pages of a ViewPager2 that are fragments: each page is a FrameLayout with its own id in which the
 * page's fragment is placed. Only the current page's fragment shows its menu.
 */
public abstract class PageFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ToggleCallback {
    public final FragmentManager fragmentManager;
    public final Lifecycle lifecycle;
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Null until a holder is created with the pager as parent; until then every bound fragment
     * shows its menu and onPageChanged does nothing.
     */
    private ViewPager2 viewPager;
    /**
     * Starts at -1, so the first page change always updates menu visibility.
     */
    private int primaryItem = -1;

    public PageFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent instanceof ViewPager2) {
            viewPager = (ViewPager2) parent;
        }
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The container's id is generated at run time, so its view state is not saved.
        container.setSaveEnabled(false);
        return new RecyclerView.ViewHolder(container) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind creates a new fragment, even for a position that was bound before.
        Fragment fragment = createFragment(position);
        // Example: with current item 2, binding position 3 gives false; with no pager known, every
        // page shows its menu.
        fragment.setMenuVisibility(viewPager == null || position == viewPager.getCurrentItem());
        fragments.put(position, fragment);
        placeFragment(holder.itemView.getId(), fragment);
    }

    /** After the activity saved its state the fragment waits until the activity starts again. */
    private void placeFragment(int containerId, Fragment fragment) {
        // A fragment transaction after the state is saved throws IllegalStateException, so in that
        // case placing waits for a later lifecycle event.
        if (!fragmentManager.isStateSaved()) {
            fragmentManager.replace(containerId, fragment);
            return;
        }
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                if (!fragmentManager.isStateSaved()) {
                    // Removed before the replace, so the observer places the fragment only once.
                    lifecycle.removeObserver(this);
                    fragmentManager.replace(containerId, fragment);
                }
            }
        });
    }

    @Override
    public void onPageChanged(boolean dataSetChanged) {
        if (viewPager == null) {
            return;
        }
        int current = viewPager.getCurrentItem();
        if (!dataSetChanged && current == primaryItem) {
            return;
        }
        primaryItem = current;
        for (int i = 0; i < fragments.size(); i++) {
            // Only the fragment stored at the current position gets its menu; all the others lose
            // it.
            fragments.valueAt(i).setMenuVisibility(fragments.keyAt(i) == current);
        }
    }
}
