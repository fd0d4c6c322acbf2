/*
 * Loads the Instagram stories tray and the highlights tray when its view is created, and loads a
 * reel when a user or highlight row is tapped. Every load goes through request, which shows the
 * loading views and starts a RequestCallbacks whose Gson target is the model class. A
 * StoryResultListener carries the result type, so the answer's handler can fill the matching
 * adapter. dismissProgressInstagramAndShowMessage is the failure path: it hides the loading view
 * and shows a generic message.
 */
package com.jalvotra.oneclickdownloader.activities.newUi;

import adapters.HighlightsUsersAdapter;
import adapters.StoryItemsAdapter;
import adapters.StoryUsersAdapter;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.response.RequestCallbacks;
import app.ui.callbacks.StoryResultListener;

import com.jalvotra.oneclickdownloader.R;
import com.jalvotra.oneclickdownloader.models.storymodels.InstaHIghlightModelClass;
import com.jalvotra.oneclickdownloader.models.storymodels.InstaStoryModelClass;
import com.jalvotra.oneclickdownloader.models.storymodels.ModelHighlightsUsrTray;
import com.jalvotra.oneclickdownloader.models.storymodels.ModelUsrTray;
import com.jalvotra.oneclickdownloader.models.storymodels.ReelsHighlightsMedia;
import com.jalvotra.oneclickdownloader.models.storymodels.ReelsMedia;
import com.jalvotra.oneclickdownloader.utils.FeatureFlags;

import databinding.FragmentBinding;

import java.lang.reflect.Type;

import stories.callbacks.HighlightItemListener;
import stories.callbacks.StoryItemListener;

// Instagram stories and highlights: the two trays, and the items of the chosen user or highlight.
public class InstaFbStatusFragment extends Fragment implements StoryItemListener, HighlightItemListener {
    public FragmentBinding binding;
    public FragmentActivity myselectedActivity;
    public StoryUsersAdapter storyUsersListAdapter;
    public HighlightsUsersAdapter highlightsUsersListAdapter;
    public StoryItemsAdapter listAllStoriesOfUserAdapter;
    public StoryItemsAdapter listAllHighlightsOfUserAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captured while the fragment is attached, for later callbacks that need a context.
        myselectedActivity = requireActivity();
        binding = FragmentBinding.inflate(inflater, container);
        // Both trays are requested at once; the request executor has one thread, so the stories
        // tray is fetched first.
        request("feed/reels_tray/", InstaStoryModelClass.class, 3);
        request("highlights/highlights_tray/", InstaHIghlightModelClass.class, 0);
        return binding.root;
    }

    @Override
    public void onclickUserStoryListeItem(int position, ModelUsrTray modelUsrTray) {
        // The user id is URL-encoded into the reel_ids query, and type 1 marks the answer as a
        // user's story reel.
        request("feed/reels_media/?reel_ids=" + Uri.encode(modelUsrTray.getId()), ReelsMedia.class, 1);
    }

    @Override
    public void onclickUserHighlightsListItem(int position, ModelHighlightsUsrTray modelHighlightsUsrTray) {
        // The same reels_media endpoint as a story reel, but parsed as ReelsHighlightsMedia and
        // marked type 2.
        request("feed/reels_media/?reel_ids=" + Uri.encode(modelHighlightsUsrTray.getId()), ReelsHighlightsMedia.class, 2);
    }

    public void dismissProgressInstagramAndShowMessage() {
        // Only loadingView is hidden; progressView, which request shows, stays as it is.
        binding.loadingView.setVisibility(View.GONE);
        FeatureFlags.showMessage(myselectedActivity, getString(R.string.somthing));
    }

    private void request(String path, Type type, int resultType) {
        // Both views are shown for each request, and nothing here counts requests that overlap.
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.progressView.setVisibility(View.VISIBLE);
        RequestCallbacks request = new RequestCallbacks(path, type);
        // Setting only fragmentCallback makes run parse the body with Gson into type.
        request.fragmentCallback = new StoryResultListener(this, resultType);
        request.start();
    }
}
