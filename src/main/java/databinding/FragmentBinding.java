/*
 * Finds the insta status screen's four recyclers and its loading and progress views once, so
 * callers read fields instead of calling findViewById again; inflate is the way in, since the
 * constructor is package-private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotra.oneclickdownloader.R;

// Views of layout fragment_insta_status.
public final class FragmentBinding {
    public final View root;
    public final RecyclerView storyTrayRecycler;
    public final RecyclerView storyItemsRecycler;
    public final RecyclerView highlightsTrayRecycler;
    public final RecyclerView highlightsItemsRecycler;
    public final View loadingView;
    public final ProgressBar progressView;

    /**
     * An id missing from the layout leaves its field null instead of failing here.
     */
    FragmentBinding(View root) {
        this.root = root;
        storyTrayRecycler = root.findViewById(R.id.story_tray_recycler);
        storyItemsRecycler = root.findViewById(R.id.story_items_recycler);
        highlightsTrayRecycler = root.findViewById(R.id.highlights_tray_recycler);
        highlightsItemsRecycler = root.findViewById(R.id.highlights_items_recycler);
        loadingView = root.findViewById(R.id.loading_view);
        progressView = root.findViewById(R.id.progress_view);
    }

    public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false gives the root layout params that fit parent
        // without adding it; the caller attaches it.
        return new FragmentBinding(inflater.inflate(R.layout.fragment_insta_status, parent, false));
    }
}
