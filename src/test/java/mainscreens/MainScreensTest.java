package mainscreens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.*;
import api.ApiConfig;
import app.ui.callbacks.ActivityActionRunnable;
import com.android.billingclient.api.*;
import com.jalvotra.oneclickdownloader.activities.MainActivity;
import com.jalvotra.oneclickdownloader.activities.newUi.MainActivityNewUi;
import com.jalvotra.oneclickdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview;
import com.jalvotra.oneclickdownloader.utils.FeatureFlags;
import instagramstub.InstagramStubServer;
import java.util.List;
import me.ibrahimsn.lib.SmoothBottomBar;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
  final String before = ApiConfig.baseUrl;
  InstagramStubServer stub;

  @Before
  public void pointAtStub() throws Exception {
    stub = new InstagramStubServer().start();
    ApiConfig.baseUrl = stub.baseUrl();
  }

  @After
  public void reset() {
    FeatureFlags.useAlternateBottomBar = FeatureFlags.isPurchased = false;
    BillingClient.setPurchasesForTest(List.of());
    stub.stop();
    ApiConfig.baseUrl = before;
  }

  private static MainActivityNewUi newUi() {
    return Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
  }

  private static String started(MainActivityNewUi a) {
    return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
  }

  @Test
  public void pagerAndActiveBarStayInStep() {
    for (boolean alternate : new boolean[]{false, true}) {
      FeatureFlags.useAlternateBottomBar = alternate;
      var a = Robolectric.buildActivity(MainActivity.class).setup().get();
      SmoothBottomBar bar = alternate ? a.binding.alternateBottomBar : a.binding.bottomBar;
      assertFalse((alternate ? a.binding.bottomBar : a.binding.alternateBottomBar).isShown());
      bar.getChildAt(1).performClick();
      assertEquals(1, a.binding.viewPager.getCurrentItem());
      a.binding.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
      a.binding.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 600, 100, 0));
      assertEquals(0, bar.getItemActiveIndex());
    }
  }

  @Test
  public void billingUnpaidAndTestPurchase() {
    for (int bought = 0; bought < 2; bought++) {
      if (bought == 1) BillingClient.setPurchasesForTest(List.of(new Purchase("t", Purchase.PurchaseState.PURCHASED)));
      var a = newUi();
      assertEquals(bought == 0 ? View.VISIBLE : View.GONE, a.binding.premiumView.getVisibility());
      assertEquals(bought == 1, FeatureFlags.isPurchased);
      assertEquals(bought == 0 ? "nnn" : "yyy", a.getSharedPreferences("whatsapp_pref", 0).getString("inappads", ""));
    }
    BillingClient.setPurchasesForTest(List.of(new Purchase("p", Purchase.PurchaseState.PENDING)));
    assertEquals(View.VISIBLE, newUi().binding.premiumView.getVisibility());
    assertFalse(FeatureFlags.isPurchased);
  }

  @Test
  public void consentFormShowsUntilAnswered() {
    newUi();
    var form = ShadowAlertDialog.getLatestAlertDialog();
    form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(form.isShowing());
    newUi();
    assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void linkAndActionRunnableCases() {
    var a = newUi();
    String link = "https://vm.tiktok.com/1";
    a.binding.linkInput.setText(link);
    a.binding.downloadButton.performClick();
    assertEquals(link, TikTokDownloadCloudBypassWebview.inputUrl);
    assertEquals(TikTokDownloadCloudBypassWebview.class.getName(), started(a));
    int[] messages = {20, 24, 25, 26, 28, 99, 27, 15};
    for (int i = 0; i < 8; i++) {
      new ActivityActionRunnable(a, messages[i]).run();
      assertEquals(i < 6 ? "Something went wrong, please try again" : "An error occurred, the video could not be downloaded", ShadowToast.getTextOfLatestToast());
    }
    new ActivityActionRunnable(a, 0).run();
    assertTrue(a.progressDralogGenaratinglink.isShowing());
    for (int id : new int[]{21, 22, 23, 2, 3, 4, 5, 6}) {
      new ActivityActionRunnable(a, id).run();
      int failed = id > 20 ? 1 : id;
      assertEquals("Method " + failed + " failed trying method " + (failed + 1), shadowOf(a.progressDralogGenaratinglink).getMessage());
    }
    new ActivityActionRunnable(a, 1).run();
    assertFalse(a.progressDralogGenaratinglink.isShowing());
    String t = "TikTokDownloadCloudBypassWebview";
    String[] screens = {t, t + "_method_2", t + "_method_3", "TikTokDownloadWebview", t + "_method_5", t + "_method_6", t + "_method_7", "FacebookDownloadCloudBypassWebview_method_2"};
    for (int id = 7; id <= 14; id++) {
      new ActivityActionRunnable(a, id).run();
      assertTrue(started(a).endsWith("." + screens[id - 7]));
    }
  }

  @Test
  public void buttonsAndLinkChecks() {
    var a = newUi();
    a.binding.downloadButton.performClick();
    assertEquals("Please paste a video link first", ShadowToast.getTextOfLatestToast());
    a.binding.linkInput.setText("https://fb.watch/x");
    a.binding.downloadButton.performClick();
    assertTrue(started(a).endsWith(".FacebookDownloadCloudBypassWebview_method_2"));
    a.binding.openTiktokWebview.performClick();
    assertTrue(started(a).endsWith(".TikTokWebview"));
    a.binding.openDownloads.performClick();
    assertTrue(started(a).endsWith(".DownloadVideosMain"));
    a.binding.startFloatingWidget.performClick();
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(a).getNextStartedActivity().getAction());
    new ActivityActionRunnable(a, 17).run();
    assertEquals("Download started, see the notification", ShadowToast.getTextOfLatestToast());
    new ActivityActionRunnable(a, 18).run();
    assertEquals("", a.binding.linkInput.getText().toString());
    new ActivityActionRunnable(a, 0).run();
    new ActivityActionRunnable(a, 19).run();
    assertEquals("Link found, starting the download", shadowOf(a.progressDralogGenaratinglink).getMessage());
  }
}
