package pager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ToggleCallback;

/**
 * Pages of a ViewPager2 that are fragments: each page is a FrameLayout with its own id in which the
 * page's fragment is placed.
 */
public abstract class PageFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ToggleCallback {
    public final FragmentManager fragmentManager;
    public final Lifecycle lifecycle;

    public PageFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setSaveEnabled(false);
        return new RecyclerView.ViewHolder(container) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        placeFragment(holder.itemView.getId(), createFragment(position));
    }

    /** After the activity saved its state the fragment waits until the activity starts again. */
    private void placeFragment(int containerId, Fragment fragment) {
        if (!fragmentManager.isStateSaved()) {
            fragmentManager.replace(containerId, fragment);
            return;
        }
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                if (!fragmentManager.isStateSaved()) {
                    lifecycle.removeObserver(this);
                    fragmentManager.replace(containerId, fragment);
                }
            }
        });
    }

    /** No page's fragment has a menu or other state that follows the current page, so there is nothing to do. */
    @Override
    public void onPageChanged(boolean dataSetChanged) {
    }
}
