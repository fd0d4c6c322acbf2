/*
 * Robolectric tests for the two main screens. Before each test a local stub server starts and
 * ApiConfig.baseUrl points at it, so network calls made while the activity starts stay in the
 * process; the URL, feature flags and fake purchase list are restored afterwards. Activities are
 * started with setup, so onCreate through onResume run; the tests then act on views from the view
 * binding and read results from the shadows of started activities, dialogs and toasts. The link
 * test walks the screen's chain of method screens by finishing each one and feeding its result
 * back.
 */
package mainscreens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.widget.TextView;
import android.os.Looper;
import android.provider.Settings;
import android.view.*;
import api.ApiConfig;
import app.ui.callbacks.ActivityActionRunnable;
import com.android.billingclient.api.*;
import com.jalvotra.oneclickdownloader.R;
import com.jalvotra.oneclickdownloader.activities.*;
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
import webviews.WebviewsTest;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
  /**
   * Saved when the test instance is built, before pointAtStub changes it, so reset can put it
   * back.
   */
  final String before = ApiConfig.baseUrl;
  InstagramStubServer stub;

  @Before
  public void pointAtStub() throws Exception {
    stub = new InstagramStubServer().start();
    ApiConfig.baseUrl = stub.baseUrl();
  }

  @After
  public void reset() {
    // Both flags are static and outlive a test in the same process, so they are cleared.
    FeatureFlags.useAlternateBottomBar = FeatureFlags.isPurchased = false;
    // The fake purchase list is static too; an empty list is the unpaid state the other tests
    // expect.
    BillingClient.setPurchasesForTest(List.of());
    stub.stop();
    ApiConfig.baseUrl = before;
  }

  private static MainActivityNewUi newUi() {
    return Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
  }

  /**
   * Pops the next started activity, so calls must match the order of the starts.
   */
  private static String started(MainActivityNewUi a) {
    return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
  }

  private static String coins(Activity a) {
    return ((TextView) a.findViewById(R.id.coins_txt)).getText().toString();
  }

  @Test
  public void recreatedScreensShowTheirPagesAndPagerAndBarStayInStep() {
    // recreate destroys and rebuilds the activity, so the coins text is checked on the new
    // instance.
    assertEquals("Available coins: 0", coins(Robolectric.buildActivity(MainActivityNewUi.class).setup().recreate().get()));
    for (boolean alternate : new boolean[]{false, true}) {
      // The flag is read when the activity is created and chooses which of the two bottom bars is
      // shown.
      FeatureFlags.useAlternateBottomBar = alternate;
      var a = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
      assertEquals("Available coins: 0", coins(a));
      SmoothBottomBar bar = alternate ? a.binding.alternateBottomBar : a.binding.bottomBar;
      assertFalse((alternate ? a.binding.bottomBar : a.binding.alternateBottomBar).isShown());
      // Clicking the bar's second item moves the pager to page 1.
      bar.getChildAt(1).performClick();
      assertEquals(1, a.binding.viewPager.getCurrentItem());
      // A swipe from x 100 to 600 moves the pager back a page, and the bar follows to index 0.
      a.binding.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
      a.binding.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 600, 100, 0));
      assertEquals(0, bar.getItemActiveIndex());
    }
  }

  @Test
  public void billingUnpaidAndTestPurchase() {
    for (int bought = 0; bought < 2; bought++) {
      // On the second pass a completed purchase is faked before the activity is built.
      if (bought == 1) BillingClient.setPurchasesForTest(List.of(new Purchase("t", Purchase.PurchaseState.PURCHASED)));
      var a = newUi();
      assertEquals(bought == 0 ? View.VISIBLE : View.GONE, a.binding.premiumView.getVisibility());
      assertEquals(bought == 1, FeatureFlags.isPurchased);
      // Purchase state is also stored as a string preference: nnn when unpaid, yyy when bought.
      assertEquals(bought == 0 ? "nnn" : "yyy", a.getSharedPreferences("whatsapp_pref", 0).getString("inappads", ""));
    }
    // A pending purchase does not count as bought, so the premium view stays visible.
    BillingClient.setPurchasesForTest(List.of(new Purchase("p", Purchase.PurchaseState.PENDING)));
    assertEquals(View.VISIBLE, newUi().binding.premiumView.getVisibility());
    assertFalse(FeatureFlags.isPurchased);
  }

  @Test
  public void consentFormShowsUntilAnswered() {
    newUi();
    var form = ShadowAlertDialog.getLatestAlertDialog();
    // Accepting the consent dialog stores the answer.
    form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(form.isShowing());
    newUi();
    // The next start shows no new dialog, so the latest dialog is still the old one.
    assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
  }

  /** Closes the method screen opened for a result, by back or by a link found, and hands its result back. */
  private static String closeMethod(MainActivityNewUi a, boolean download) throws Exception {
    // Method screens are started for a result; the intent that was sent is used to build that
    // screen's activity.
    Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
    var method = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(MethodWebview.class), started).setup().get();
    // Handing a quoted URL string to the page's polling callback counts as a found link.
    if (download) WebviewsTest.poll(method).onReceiveValue("\"https://cdn.example/v.mp4\"");
    else method.onBackPressed();
    // Delivers the method screen's result code to the main screen, which decides whether to start
    // the next method.
    shadowOf(a).receiveResult(started, shadowOf(method).getResultCode(), null);
    return started.getComponent().getShortClassName();
  }

  @Test
  public void linkFlowTriesEachMethodInTurnUntilADownload() throws Exception {
    var a = newUi();
    String t = ".tiktok_methods.TikTokDownloadCloudBypassWebview";
    // The order in which the main screen tries its seven method screens; the fourth lives in
    // another package.
    String[] screens = {t, t + "_method_2", t + "_method_3", ".activities.TikTokDownloadWebview", t + "_method_5", t + "_method_6", t + "_method_7"};
    a.binding.linkInput.setText("https://vm.tiktok.com/1");
    a.binding.downloadButton.performClick();
    // The typed link reaches the first method screen through a static field.
    assertEquals("https://vm.tiktok.com/1", TikTokDownloadCloudBypassWebview.inputUrl);
    assertTrue(a.progressDralogGenaratinglink.isShowing());
    for (int m = 1; m <= 7; m++) {
      assertEquals(screens[m - 1], closeMethod(a, false));
      // After each failure except the last, the progress dialog names the failed method and the
      // next one.
      if (m < 7) assertEquals("Method " + m + " failed trying method " + (m + 1), shadowOf(a.progressDralogGenaratinglink).getMessage());
    }
    // After the seventh failure the dialog closes and an error toast shows.
    assertFalse(a.progressDralogGenaratinglink.isShowing());
    assertEquals(a.getString(R.string.error_occ), ShadowToast.getTextOfLatestToast());
    // In a second attempt method 1 fails and method 2 finds a link, which ends the chain, starts
    // the download and clears the input.
    a.binding.downloadButton.performClick();
    closeMethod(a, false);
    closeMethod(a, true);
    assertFalse(a.progressDralogGenaratinglink.isShowing());
    assertEquals("Download started, see the notification", ShadowToast.getTextOfLatestToast());
    assertEquals("", a.binding.linkInput.getText().toString());
  }

  @Test
  public void actionRunnableMessages() {
    var a = newUi();
    // Each code is run against the screen; the first six show the same general toast and 27 shows
    // one about the download.
    int[] messages = {20, 24, 25, 26, 28, 99, 27};
    for (int i = 0; i < messages.length; i++) {
      new ActivityActionRunnable(a, messages[i]).run();
      assertEquals(i < 6 ? "Something went wrong, please try again" : "An error occurred, the video could not be downloaded", ShadowToast.getTextOfLatestToast());
    }
  }

  @Test
  public void buttonsAndLinkChecks() {
    var a = newUi();
    // An empty input is rejected with a toast before any screen starts.
    a.binding.downloadButton.performClick();
    assertEquals("Please paste a video link first", ShadowToast.getTextOfLatestToast());
    a.binding.linkInput.setText("https://fb.watch/x");
    a.binding.downloadButton.performClick();
    // This link starts a _method_2 screen directly, so the chain does not always begin at the
    // first method.
    assertTrue(started(a).endsWith(".FacebookDownloadCloudBypassWebview_method_2"));
    a.binding.openTiktokWebview.performClick();
    assertTrue(started(a).endsWith(".TikTokWebview"));
    a.binding.openDownloads.performClick();
    assertTrue(started(a).endsWith(".DownloadVideosMain"));
    a.binding.startFloatingWidget.performClick();
    // The floating widget button asks for the overlay permission through system settings.
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(a).getNextStartedActivity().getAction());
    new ActivityActionRunnable(a, 19).run();
    // Code 19 changes the progress dialog's message instead of showing a toast.
    assertEquals("Link found, starting the download", shadowOf(a.progressDralogGenaratinglink).getMessage());
  }
}
