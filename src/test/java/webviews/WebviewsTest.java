/*
 * Exercises the app's download webviews in Robolectric without loading any page. A test builds an
 * activity, calls onPageFinished on its webView's client by hand, and answers the JavaScript the
 * activity evaluated through the shadow's last evaluation callback. Time moves only when the main
 * looper is idled for a number of seconds, so scheduled re-polls run on demand. Results are read
 * back as DownloadManager rows, one per enqueued URL.
 */
package webviews;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.webkit.*;

import com.jalvotra.oneclickdownloader.R;
import com.jalvotra.oneclickdownloader.activities.TikTokDownloadWebview;
import com.jalvotra.oneclickdownloader.extraFeatures.EarningAppWebviewActivity;
import com.jalvotra.oneclickdownloader.extraFeatures.TikTokWebview;
import com.jalvotra.oneclickdownloader.tiktok_methods.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.*;

import app.features.TikTokJsBridge;

@RunWith(RobolectricTestRunner.class)
public class WebviewsTest {
    /**
     * Lists the URI of every DownloadManager row. Rows accumulate within a test, which the first
     * test's i + 1 count relies on.
     */
    public static List<String> downloads() {
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        List<String> uris = new ArrayList<>();
        try (Cursor c = dm.query(new DownloadManager.Query())) {
            while (c.moveToNext()) uris.add(c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)));
        }
        return uris;
    }

    static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    static ValueCallback<String> asked(Activity a) {
        // Returns the callback of the latest evaluateJavascript on R.id.webView, so a different
        // object means a new script run.
        return shadowOf((WebView) a.findViewById(R.id.webView)).getLastEvaluatedJavascriptCallback();
    }

    public static ValueCallback<String> poll(Activity a) {
        WebView web = a.findViewById(R.id.webView);
        // Any URL works here. onPageFinished starts the activity's polling, and idling runs what
        // it posts.
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://downloader.example/");
        shadowOf(Looper.getMainLooper()).idle();
        return asked(a);
    }

    static void pass(int seconds) {
        // idleFor advances the main looper's clock and runs every task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void eachMethodPollsUntilALinkThenDownloadsItOnceAndCloses() {
        TikTokDownloadCloudBypassWebview.inputUrl = "https://www.tiktok.com/@a/video/1";
        List<Class<? extends Activity>> methods = List.of(TikTokDownloadWebview.class, TikTokDownloadCloudBypassWebview.class,
                TikTokDownloadCloudBypassWebview_method_2.class, TikTokDownloadCloudBypassWebview_method_5.class,
                TikTokDownloadCloudBypassWebview_method_6.class, TikTokDownloadCloudBypassWebview_method_7.class,
                FacebookDownloadCloudBypassWebview_method_2.class);
        for (int i = 0; i < methods.size(); i++) {
            Activity a = open(methods.get(i));
            ValueCallback<String> first = poll(a);
            // Results arrive as JSON literals: "null" means no link yet. Within 2 seconds that
            // schedules a new script, whose callback must be a different object.
            first.onReceiveValue("null");
            pass(2);
            ValueCallback<String> page = asked(a);
            assertNotSame(first, page);
            assertFalse(a.isFinishing());
            page.onReceiveValue("\"https://cdn.example/" + i + ".mp4\"");
            // The first quoted link is enqueued and the activity finishes. The second link must
            // add no row.
            page.onReceiveValue("\"https://cdn.example/again.mp4\"");
            assertTrue(a.isFinishing());
            // Rows from earlier methods remain, so after method i there are i + 1 rows, 7 in all.
            assertEquals(i + 1, downloads().size());
            assertTrue(downloads().contains("https://cdn.example/" + i + ".mp4"));
            pass(4);
            // Four more seconds bring no new evaluation, so polling stopped with the download.
            assertSame(page, asked(a));
        }
    }

    @Test
    public void method3PollsUntilAMatchingHrefAndDownloadsTheFirst() {
        Activity a = open(TikTokDownloadCloudBypassWebview_method_3.class);
        ValueCallback<String> page = poll(a);
        // Results for method 3 are hrefs joined by "@_@". Here nothing qualifies, so nothing is
        // enqueued and another poll follows.
        page.onReceiveValue("\"about:blank@_@https://other.example/v.mp4\"");
        pass(2);
        assertNotSame(page, asked(a));
        assertFalse(a.isFinishing());
        assertTrue(downloads().isEmpty());
        // Two links follow /home. Only the first, the x.example one, is enqueued, although the
        // muscdn one comes after it.
        asked(a).onReceiveValue("\"/home@_@https://x.example/dl?url=1@_@https://muscdn.app/v.mp4\"");
        assertEquals(List.of("https://x.example/dl?url=1"), downloads());
        assertTrue(a.isFinishing());
    }

    @Test
    public void cloudBypassFillsThePagesFormOnceAndThenOnlyPolls() {
        Activity a = open(TikTokDownloadCloudBypassWebview.class);
        List<String> scripts = new ArrayList<>();
        // This subclass records scripts instead of running them and is handed to onPageFinished in
        // place of the activity's view. Since no callback is ever answered, the 5 seconds collect
        // every script the handler and its timers issue: 4 in all, with only one containing
        // submit.
        WebView web = new WebView(a) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> callback) {
                scripts.add(script);
            }
        };
        shadowOf((WebView) a.findViewById(R.id.webView)).getWebViewClient().onPageFinished(web, "http://downloader.example/");
        pass(5);
        assertEquals(4, scripts.size());
        assertEquals(1, scripts.stream().filter(s -> s.contains("submit")).count());
    }

    @Test
    public void tikTokWebviewShowsTheFabForResultsFromTheBridgeThreadAndFollowsLoading() throws Exception {
        TikTokWebview a = open(TikTokWebview.class);
        WebView web = a.binding.webView;
        assertEquals(View.GONE, a.binding.fab.getVisibility());
        // The bridge is found by its JavaScript name HTMLOUT. It is called from a separate thread,
        // as page JavaScript calls would be, to check that results reach the main thread; the
        // later of two results is what the fab downloads.
        TikTokJsBridge bridge = (TikTokJsBridge) shadowOf(web).getJavascriptInterface("HTMLOUT");
        Thread page = new Thread(() -> {
            bridge.showHTML("<html/>", "https://v.example/1.mp4");
            bridge.showHTML("<html/>", "https://v.example/2.mp4");
        });
        page.start();
        page.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.binding.fab.getVisibility());
        a.binding.fab.performClick();
        assertEquals(List.of("https://v.example/2.mp4"), downloads());
        // Any progress below 100 shows the bar, and 100 hides it.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, a.binding.progressBar.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, a.binding.progressBar.getVisibility());
    }

    @Test
    public void earningPageLeavesOnlyOnASecondBackWithinTwoSeconds() {
        EarningAppWebviewActivity a = open(EarningAppWebviewActivity.class);
        // The first back only toasts R.string.pressagain. After 2 seconds that press has lapsed,
        // so the next back counts as a first press again, and only the one right after it finishes
        // the activity.
        a.onBackPressed();
        assertEquals(a.getString(R.string.pressagain), ShadowToast.getTextOfLatestToast());
        pass(2);
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
