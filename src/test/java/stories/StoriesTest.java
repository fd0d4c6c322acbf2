/*
 * Drives the stories page of MainActivity against a local Instagram stub server. The server is
 * seeded with ann (three images and a video), bob (an empty reel) and a highlight Trip with one
 * image, and the tests check what the trays, item grids, toasts and progress views show. Each test
 * opens a fresh activity, switches to page 1 and waits through drain, which lets background
 * requests finish and then runs their main-thread results. The last three tests use
 * RequestCallbacks directly: a result reaches only the JSON callback, an error is delivered once,
 * and a wrong payload type fails before anything counts as delivered.
 */
package stories;

import static org.junit.Assert.*;

import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import api.ApiConfig;
import api.ApiResponse;
import app.response.RequestCallbacks;
import app.response.ResponseDispatcher;
import callbacks.JsonCallback;
import callbacks.StringCallback;
import com.jalvotra.oneclickdownloader.R;
import com.jalvotra.oneclickdownloader.activities.MainActivity;
import com.jalvotra.oneclickdownloader.activities.newUi.InstaFbStatusFragment;
import com.libs.androidnetworking.error.ANError;
import instagramstub.InstagramStubServer;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import tasks.TaskRunnable;

@RunWith(RobolectricTestRunner.class)
public class StoriesTest {
    InstagramStubServer stub;
    /**
     * Read when JUnit creates the instance, before setUp overwrites the static, so tearDown can
     * restore whatever was set earlier.
     */
    final String before = ApiConfig.baseUrl;
    /**
     * Records in order which request callback fired, and with what. It starts empty for each test,
     * since JUnit makes a new instance per test.
     */
    final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        stub = new InstagramStubServer()
                .addUser("11", "ann", "http://media/a.jpg", "http://media/b.jpg", "http://media/c.jpg", "http://media/d.mp4")
                .addUser("12", "bob")
                .addHighlight("7", "Trip", "http://media/e.jpg")
                .start();
        // Set before any activity is built, so the requests made while opening go to the stub.
        ApiConfig.baseUrl = stub.baseUrl();
    }

    @After
    public void tearDown() {
        stub.stop();
        ApiConfig.baseUrl = before;
    }

    static void drain() throws Exception {
        // Waiting on an empty task returns once tasks queued ahead of it have run, provided the
        // executor runs them in submission order. Idling the main looper then runs whatever those
        // tasks posted back.
        RequestCallbacks.executor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
    }

    static InstaFbStatusFragment open() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Jumps to page 1 without smooth scrolling; the drain lets that page's requests answer
        // before its fragment is looked up.
        activity.binding.viewPager.setCurrentItem(1, false);
        drain();
        // Searches the platform fragment manager and returns the first InstaFbStatusFragment;
        // finding none means the page never attached.
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            if (f instanceof InstaFbStatusFragment) return (InstaFbStatusFragment) f;
        }
        throw new AssertionError("no stories page");
    }

    static String title(ViewGroup list, int i) {
        // Counts laid-out child views, not adapter positions, so i must be a row that is actually
        // on screen.
        return ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void openingShowsBothTrays() throws Exception {
        InstaFbStatusFragment f = open();
        // Two story users and one highlight, in the order the stub was seeded.
        assertEquals(2, f.binding.storyTrayRecycler.getChildCount());
        assertEquals("ann", title(f.binding.storyTrayRecycler, 0));
        assertEquals("bob", title(f.binding.storyTrayRecycler, 1));
        assertEquals(1, f.binding.highlightsTrayRecycler.getChildCount());
        assertEquals("Trip", title(f.binding.highlightsTrayRecycler, 0));
        assertEquals(View.GONE, f.binding.loadingView.getVisibility());
    }

    @Test
    public void choosingAUserShowsTheReelInThreeColumns() throws Exception {
        InstaFbStatusFragment f = open();
        f.binding.storyTrayRecycler.getChildAt(0).performClick();
        drain();
        ViewGroup items = f.binding.storyItemsRecycler;
        assertEquals(View.VISIBLE, items.getVisibility());
        // The adapter holds all four of ann's items, while the grid lays them out three to a row:
        // a, b and c fill the first row and d.mp4 alone the second. That gives 2 rows, with 3
        // children in the first.
        assertEquals(4, f.listAllStoriesOfUserAdapter.getItemCount());
        assertEquals(2, items.getChildCount());
        assertEquals(3, ((ViewGroup) items.getChildAt(0)).getChildCount());
        // The fourth item, d.mp4, is a video, so it shows the play icon and carries its URL as the
        // image's content description.
        View video = ((ViewGroup) items.getChildAt(1)).getChildAt(0);
        assertEquals(View.VISIBLE, video.findViewById(R.id.play_icon).getVisibility());
        assertEquals("http://media/d.mp4", video.findViewById(R.id.story_image).getContentDescription());
    }

    @Test
    public void choosingAHighlightShowsItsItems() throws Exception {
        InstaFbStatusFragment f = open();
        f.binding.highlightsTrayRecycler.getChildAt(0).performClick();
        drain();
        assertEquals(View.VISIBLE, f.binding.highlightsItemsRecycler.getVisibility());
        assertEquals(1, f.listAllHighlightsOfUserAdapter.getItemCount());
        assertEquals(View.GONE, f.binding.highlightsItemsRecycler.getChildAt(0).findViewById(R.id.play_icon).getVisibility());
    }

    @Test
    public void anEmptyReelSaysNoStoryFound() throws Exception {
        InstaFbStatusFragment f = open();
        // Child 1 is bob, whose reel the stub holds empty. The adapter is then created with 0
        // items, unlike in the failure test, where it stays null.
        f.binding.storyTrayRecycler.getChildAt(1).performClick();
        drain();
        assertEquals(f.getString(R.string.nostoryfound), ShadowToast.getTextOfLatestToast());
        assertEquals(0, f.listAllStoriesOfUserAdapter.getItemCount());
    }

    @Test
    public void aFailedRequestHidesTheProgressAndSaysSo() throws Exception {
        InstaFbStatusFragment f = open();
        // Stopping the server after the trays have loaded makes the reel request fail. The error
        // path must then hide both progress views, toast R.string.somthing and never create the
        // stories adapter.
        stub.stop();
        f.binding.storyTrayRecycler.getChildAt(0).performClick();
        drain();
        assertEquals(View.GONE, f.binding.progressView.getVisibility());
        assertEquals(View.GONE, f.binding.loadingView.getVisibility());
        assertEquals(f.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
        assertNull(f.listAllStoriesOfUserAdapter);
    }

    RequestCallbacks request(String path) {
        // Sets both callbacks, so a test can see which one a result reaches.
        RequestCallbacks request = new RequestCallbacks(path, null);
        request.jsonCallback = new JsonCallback() {
            public void onSuccess(JSONObject response) { heard.add("json " + response.optString("status")); }
            public void onError(ANError error) { heard.add("json error"); }
        };
        request.stringCallback = new StringCallback() {
            public void onSuccess(String response) { heard.add("string"); }
            public void onError(ANError error) { heard.add("string error"); }
        };
        return request;
    }

    @Test
    public void onlyTheFirstSetCallbackHearsAnswersAndErrors() throws Exception {
        // A path the stub answers gives JSON with status ok to the JSON callback, and an unknown
        // path gives that callback its error. The string callback hears neither.
        request("feed/reels_tray/").start();
        drain();
        request("no/such/request/").start();
        drain();
        assertEquals(List.of("json ok", "json error"), heard);
    }

    @Test
    public void anErrorIsDeliveredOnce() {
        RequestCallbacks request = request("feed/reels_tray/");
        // Runs the same error delivery twice: only the first run reaches a callback, and delivered
        // ends true.
        TaskRunnable error = new TaskRunnable(request, 17, request, new ANError("offline"));
        error.run();
        error.run();
        assertEquals(List.of("json error"), heard);
        assertTrue(request.delivered);
    }

    @Test
    public void aWrongPayloadThrowsBeforeCompletion() {
        RequestCallbacks request = request("feed/reels_tray/");
        // A plain-text ApiResponse given to the dispatcher must throw ClassCastException while
        // delivered is still false and no callback has been heard.
        assertThrows(ClassCastException.class, () -> new ResponseDispatcher(request, new ApiResponse("text")).run());
        assertFalse(request.delivered);
        assertTrue(heard.isEmpty());
    }
}
