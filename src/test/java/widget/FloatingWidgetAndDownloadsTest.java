/*
 * Tests the floating download widget service and the DownloadVideosMain screen. The screen field
 * is a fresh DownloadVideosMain per test; its callback is fed ResponseItem lists directly, and
 * results are read from DownloadManager rows (through WebviewsTest.downloads) and from the
 * screen's downloadsList text. The last test starts at MainActivityNewUi and goes through a local
 * downloads stub server, so it also covers the request and the hand-off between activities.
 */
package widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static webviews.WebviewsTest.downloads;

import android.content.*;
import android.os.Looper;
import android.provider.Settings;
import android.view.*;

import com.jalvotra.oneclickdownloader.R;
import com.jalvotra.oneclickdownloader.activities.newUi.MainActivityNewUi;
import com.jalvotra.oneclickdownloader.services.FloatingWidgetDownload;
import com.jalvotra.oneclickdownloader.webservices.DownloadVideosMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import java.util.*;

import api.ApiConfig;
import downloadsstub.DownloadsStubServer;
import app.response.RequestCallbacks;

import response.ResponseItem;

@RunWith(RobolectricTestRunner.class)
public class FloatingWidgetAndDownloadsTest {
    /**
     * This field initializer runs for each test, because JUnit creates a new instance per test, so
     * each test gets its own set-up screen.
     */
    DownloadVideosMain screen = Robolectric.buildActivity(DownloadVideosMain.class).setup().get();

    static ArrayList<ResponseItem> items(String... titles) {
        ArrayList<ResponseItem> list = new ArrayList<>();
        for (String t : titles) list.add(new ResponseItem("https://cdn.example/" + t, t, ".mp4"));
        return list;
    }

    @Test
    public void startAsksTheOverlayPermissionUntilGranted() {
        // Without overlay permission, start opens the ACTION_MANAGE_OVERLAY_PERMISSION settings
        // screen and starts no service. The service starts only once ShadowSettings grants the
        // permission.
        FloatingWidgetDownload.start(screen);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(shadowOf(screen).getNextStartedService());
        ShadowSettings.setCanDrawOverlays(true);
        FloatingWidgetDownload.start(screen);
        assertEquals(FloatingWidgetDownload.class.getName(), shadowOf(screen).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void widgetIsShownDraggedAndRemoved() {
        ServiceController<FloatingWidgetDownload> controller = Robolectric.buildService(FloatingWidgetDownload.class).create();
        View widget = controller.get().floatingView;
        ShadowWindowManagerImpl wm = Shadow.extract(controller.get().getSystemService(Context.WINDOW_SERVICE));
        assertTrue(wm.getViews().contains(widget));
        // The pointer goes down at (10, 10) and moves to (60, 90). The asserted x of 50 and y of
        // 80 are that movement's deltas.
        widget.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        widget.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 90, 0));
        widget.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 90, 0));
        WindowManager.LayoutParams at = (WindowManager.LayoutParams) widget.getLayoutParams();
        assertEquals(50, at.x);
        assertEquals(80, at.y);
        // Destroying the service must take the widget out of the window manager.
        controller.destroy();
        assertFalse(wm.getViews().contains(widget));
    }

    @Test
    public void oneItemOrSeveralAreDownloadedAndTheListRefreshed() {
        // One item is passed with false and three with true. Every item is enqueued either way, so
        // the rows go from 1 to 4, and each refreshDownloads rewrites downloadsList with one line
        // per download.
        screen.callback.onResponse(items("a"), false);
        screen.callback.refreshDownloads();
        assertEquals(List.of("https://cdn.example/a"), downloads());
        assertEquals("a.mp4", screen.downloadsList.getText().toString());
        screen.callback.onResponse(items("b", "c", "d"), true);
        screen.callback.refreshDownloads();
        assertEquals(4, downloads().size());
        assertTrue(downloads().contains("https://cdn.example/d"));
        assertEquals(4, screen.downloadsList.getText().toString().split("\n").length);
    }

    @Test
    public void noItemsSayNothingWasFound() {
        // An empty list and a null list both mean nothing was found. Across the two calls only one
        // toast is shown, and nothing is enqueued.
        screen.callback.onResponse(new ArrayList<>(), true);
        screen.callback.onResponse(null, true);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(screen.getString(R.string.nothingfound), ShadowToast.getTextOfLatestToast());
        assertTrue(downloads().isEmpty());
    }

    @Test
    public void theNewUisLinkIsAskedOfTheServiceAndItsAnswerDownloadedAndListed() throws Exception {
        String link = "https://www.tiktok.com/@a/video/1?b=c";
        DownloadsStubServer service = new DownloadsStubServer().addLink(link, items("1", "2").toArray(new ResponseItem[0])).start();
        ApiConfig.downloadsUrl = service.downloadsUrl();
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        // Each pass types a link, presses openDownloads and builds DownloadVideosMain from the
        // intent that the press started. The server knows only the first link, so the second pass
        // finds nothing and ends with the nothingfound toast. The list still shows 1.mp4 and
        // 2.mp4, and the rows stay at those two URLs.
        for (String typed : new String[]{link, "https://www.tiktok.com/@a/video/2"}) {
            main.binding.linkInput.setText(typed);
            main.binding.openDownloads.performClick();
            Robolectric.buildActivity(DownloadVideosMain.class, shadowOf(main).getNextStartedActivity()).setup();
            // The same drain as StoriesTest.drain: wait for queued requests, then run what they
            // posted to the main thread.
            RequestCallbacks.executor.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("1.mp4\n2.mp4", DownloadVideosMain.instance.downloadsList.getText().toString());
        }
        service.stop();
        assertEquals(List.of("https://cdn.example/1", "https://cdn.example/2"), downloads());
        assertEquals(screen.getString(R.string.nothingfound), ShadowToast.getTextOfLatestToast());
    }
}
