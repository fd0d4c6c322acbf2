/*
 * Delivers one ApiResponse to whichever callback in a RequestCallbacks bundle is set, then calls
 * onComplete on that bundle. The constructor captures both objects, and run, the Runnable entry
 * point, reads them without changing them. A JSON or string callback gets response.data cast to
 * its type. A fragment callback is treated as a StoryResultListener whose type picks one of four
 * ways to fill the fragment's RecyclerViews with adapters built from the data. In each of those
 * ways, the work after the payload cast sits in a try that logs failures and hides the loading
 * view rather than letting them escape.
 */
package app.response;

import adapters.HighlightsUsersAdapter;
import adapters.StoryItemsAdapter;
import adapters.StoryUsersAdapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiResponse;

import callbacks.FragmentCallback;
import callbacks.JsonCallback;
import callbacks.StringCallback;

import com.jalvotra.oneclickdownloader.R;
import com.jalvotra.oneclickdownloader.activities.newUi.InstaFbStatusFragment;
import com.jalvotra.oneclickdownloader.models.storymodels.InstaHIghlightModelClass;
import com.jalvotra.oneclickdownloader.models.storymodels.InstaStoryModelClass;
import com.jalvotra.oneclickdownloader.models.storymodels.ReelsHighlightsMedia;
import com.jalvotra.oneclickdownloader.models.storymodels.ReelsMedia;
import com.jalvotra.oneclickdownloader.utils.FeatureFlags;

import databinding.FragmentBinding;

import app.ui.callbacks.StoryResultListener;

import org.json.JSONObject;

import recycler.RefreshableAdapter;

import text.MessageFormatter;

public final class ResponseDispatcher implements Runnable {
   /**
    * Both fields are final and set once by the constructor; run only reads them.
    */
   public final RequestCallbacks callbacks;
   public final ApiResponse response;

   public ResponseDispatcher(RequestCallbacks callbacks, ApiResponse response) {
      this.callbacks = callbacks;
      this.response = response;
   }

   @Override
   public final void run() {
      RequestCallbacks callbacks = this.callbacks;
      JsonCallback jsonCallback = callbacks.jsonCallback;
      ApiResponse response = this.response;
      // only the first callback that is set receives the response
      if(jsonCallback != null) {
         // If data is not a JSONObject, the ClassCastException leaves run before onComplete is
         // reached. A null data passes the cast unchanged.
         jsonCallback.onSuccess((JSONObject)response.data);
      } else {
         StringCallback stringCallback = callbacks.stringCallback;
         if(stringCallback != null) {
            stringCallback.onSuccess((String)response.data);
         } else {
            FragmentCallback fragmentCallback = callbacks.fragmentCallback;
            if(fragmentCallback != null) {
               Object data = response.data;
               // Any FragmentCallback that is not a StoryResultListener fails this cast. The
               // listener supplies both the target fragment and the type code used below.
               StoryResultListener listener = (StoryResultListener)fragmentCallback;
               InstaFbStatusFragment fragment = listener.fragment;
               FragmentBinding binding;
               FragmentActivity activity;
               // the listener type tells which kind of result arrived
               switch(listener.type) {
               // Type 0: data is an InstaHIghlightModelClass whose highlights tray fills the
               // horizontal tray list. The cast sits outside the try, so a payload of the wrong
               // class is not caught here.
               case 0:
                  InstaHIghlightModelClass highlights = (InstaHIghlightModelClass)data;

                  try {
                     binding = fragment.binding;
                     binding.highlightsTrayRecycler.setVisibility(View.VISIBLE);
                     binding = fragment.binding;
                     binding.loadingView.setVisibility(View.GONE);
                     activity = fragment.myselectedActivity;
                     // The adapter is stored on the fragment and then read back from that field
                     // both to attach it to the recycler and to refresh it.
                     fragment.highlightsUsersListAdapter = new HighlightsUsersAdapter(activity, highlights.getHighlightsTray(), fragment);
                     activity = fragment.myselectedActivity;
                     LinearLayoutManager layoutManager = new LinearLayoutManager(RecyclerView.HORIZONTAL);
                     binding = fragment.binding;
                     binding.highlightsTrayRecycler.setLayoutManager(layoutManager);
                     binding = fragment.binding;
                     binding.highlightsTrayRecycler.setAdapter(fragment.highlightsUsersListAdapter);
                     RefreshableAdapter adapter = fragment.highlightsUsersListAdapter;
                     adapter.refresh();
                  } catch (Exception e) {
                     e.printStackTrace();
                     String message = MessageFormatter.format("response1122334455_storyERROR: getAllHighlights ", e.getMessage());
                     System.out.println(message);
                     binding = fragment.binding;
                     binding.loadingView.setVisibility(View.GONE);
                  }
                  break;
               // Type 1: data is a ReelsMedia. Only the first entry of getReelsMedia() is used,
               // and its items go to the story items recycler.
               case 1:
                  ReelsMedia storyMedia = (ReelsMedia)data;

                  try {
                     binding = fragment.binding;
                     binding.storyTrayRecycler.setVisibility(View.VISIBLE);
                     binding = fragment.binding;
                     binding.loadingView.setVisibility(View.GONE);
                     String message = "response1122334455_fulldetails:   " + storyMedia.getStatus();
                     System.out.println(message);
                     // An empty first entry shows the no-story message but does not stop, so the
                     // recycler is still built with zero items. An empty reels array instead
                     // throws here and lands in the catch; for example, length 0 gives an
                     // ArrayIndexOutOfBoundsException.
                     if(storyMedia.getReelsMedia()[0].getItems().size() == 0) {
                        activity = fragment.myselectedActivity;
                        FeatureFlags.showMessage(activity, fragment.getString(R.string.nostoryfound));
                     }

                     activity = fragment.myselectedActivity;
                     fragment.listAllStoriesOfUserAdapter = new StoryItemsAdapter(activity, storyMedia.getReelsMedia()[0].getItems());
                     binding = fragment.binding;
                     binding.storyItemsRecycler.setVisibility(View.VISIBLE);
                     activity = fragment.myselectedActivity;
                     GridLayoutManager layoutManager = new GridLayoutManager(3);
                     binding = fragment.binding;
                     binding.storyItemsRecycler.setLayoutManager(layoutManager);
                     binding = fragment.binding;
                     binding.storyItemsRecycler.setNestedScrollingEnabled(true);
                     binding = fragment.binding;
                     binding.storyItemsRecycler.setAdapter(fragment.listAllStoriesOfUserAdapter);
                     RefreshableAdapter adapter = fragment.listAllStoriesOfUserAdapter;
                     adapter.refresh();
                  } catch (Exception e) {
                     binding = fragment.binding;
                     binding.storyItemsRecycler.setVisibility(View.GONE);
                     e.printStackTrace();
                     binding = fragment.binding;
                     binding.loadingView.setVisibility(View.GONE);
                     activity = fragment.myselectedActivity;
                     FeatureFlags.showMessage(activity, fragment.getString(R.string.nostoryfound));
                  }
                  break;
               // Type 2 mirrors type 1 for ReelsHighlightsMedia. It writes to the highlights items
               // recycler and listAllHighlightsOfUserAdapter, and it too uses StoryItemsAdapter.
               case 2:
                  ReelsHighlightsMedia highlightsMedia = (ReelsHighlightsMedia)data;

                  try {
                     binding = fragment.binding;
                     binding.highlightsTrayRecycler.setVisibility(View.VISIBLE);
                     binding = fragment.binding;
                     binding.loadingView.setVisibility(View.GONE);
                     String message = "response1122334455_fulldetails_highlightsmm:   " + highlightsMedia.getStatus();
                     System.out.println(message);
                     // As in type 1, an empty item list only adds the message, while an empty
                     // reels array jumps to the catch.
                     if(highlightsMedia.getReelsMedia()[0].getItems().size() == 0) {
                        activity = fragment.myselectedActivity;
                        FeatureFlags.showMessage(activity, fragment.getString(R.string.nostoryfound));
                     }

                     activity = fragment.myselectedActivity;
                     fragment.listAllHighlightsOfUserAdapter = new StoryItemsAdapter(activity, highlightsMedia.getReelsMedia()[0].getItems());
                     binding = fragment.binding;
                     binding.highlightsItemsRecycler.setVisibility(View.VISIBLE);
                     activity = fragment.myselectedActivity;
                     GridLayoutManager layoutManager = new GridLayoutManager(3);
                     binding = fragment.binding;
                     binding.highlightsItemsRecycler.setLayoutManager(layoutManager);
                     binding = fragment.binding;
                     binding.highlightsItemsRecycler.setNestedScrollingEnabled(true);
                     binding = fragment.binding;
                     binding.highlightsItemsRecycler.setAdapter(fragment.listAllHighlightsOfUserAdapter);
                     RefreshableAdapter adapter = fragment.listAllHighlightsOfUserAdapter;
                     adapter.refresh();
                  } catch (Exception e) {
                     binding = fragment.binding;
                     binding.highlightsItemsRecycler.setVisibility(View.GONE);
                     e.printStackTrace();
                     binding = fragment.binding;
                     binding.loadingView.setVisibility(View.GONE);
                     activity = fragment.myselectedActivity;
                     FeatureFlags.showMessage(activity, fragment.getString(R.string.nostoryfound));
                  }
                  break;
               // Every other type code, for example 3 or -1, treats data as an
               // InstaStoryModelClass. Its tray fills the horizontal story tray through
               // StoryUsersAdapter, which, like HighlightsUsersAdapter, also receives the
               // fragment.
               default:
                  InstaStoryModelClass stories = (InstaStoryModelClass)data;

                  try {
                     // The tray is printed before any UI work, so it is logged even when adapter
                     // setup later fails.
                     String message = "response1122334455_story:  " + stories.getTray();
                     System.out.println(message);
                     binding = fragment.binding;
                     binding.storyTrayRecycler.setVisibility(View.VISIBLE);
                     binding = fragment.binding;
                     binding.loadingView.setVisibility(View.GONE);
                     activity = fragment.myselectedActivity;
                     fragment.storyUsersListAdapter = new StoryUsersAdapter(activity, stories.getTray(), fragment);
                     activity = fragment.myselectedActivity;
                     LinearLayoutManager layoutManager = new LinearLayoutManager(RecyclerView.HORIZONTAL);
                     binding = fragment.binding;
                     binding.storyTrayRecycler.setLayoutManager(layoutManager);
                     binding = fragment.binding;
                     binding.storyTrayRecycler.setAdapter(fragment.storyUsersListAdapter);
                     RefreshableAdapter adapter = fragment.storyUsersListAdapter;
                     adapter.refresh();
                  } catch (Exception e) {
                     e.printStackTrace();
                     String message = MessageFormatter.format("response1122334455_storyERROR getallStories:  ", e.getMessage());
                     System.out.println(message);
                     binding = fragment.binding;
                     binding.loadingView.setVisibility(View.GONE);
                  }
                  break;
               }
            }
         }
      }

      // Runs once after whichever branch handled the response, and also when none of the three
      // callbacks is set. An exception thrown by a callback or by a payload cast outside the try
      // blocks skips it.
      callbacks.onComplete();
   }
}
