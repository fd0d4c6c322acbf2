/*
 * Robolectric tests for the onboarding screen's four pages and its permission prompts. start
 * builds the activity, drains the main looper and turns notifications off. answer accepts the
 * rationale dialog, checks the permission request that follows, feeds back a grant or a denial,
 * and returns the page the activity is on afterwards. Tests that change the SDK level or the
 * new-UI flag have both restored after each test.
 */
package onboarding;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.TextView;
import com.jalvotra.oneclickdownloader.activities.MainActivity;
import com.jalvotra.oneclickdownloader.activities.newUi.MainActivityNewUi;
import com.jalvotra.oneclickdownloader.onboarding.OnboardingActivity;
import com.jalvotra.oneclickdownloader.utils.FeatureFlags;
import java.util.Arrays;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
  /**
   * Read when the test instance is built, before any test overrides it.
   */
  private final int sdk = Build.VERSION.SDK_INT;

  @After
  public void restore() {
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    FeatureFlags.useNewUi = true;
  }

  private static OnboardingActivity start() {
    OnboardingActivity a = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // Notifications are off, so the notifications page finds them disabled when it is clicked.
    shadowOf(a.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
    return a;
  }

  private static String shown(View v) {
    // Walks the view tree depth first and joins the text of every shown TextView with |, so a test
    // can check that a title is directly followed by its description.
    String s = v.isShown() && v instanceof TextView ? ((TextView) v).getText() + "|" : "";
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s += shown(((ViewGroup) v).getChildAt(i));
    return s;
  }

  private static int answer(OnboardingActivity a, int code, boolean grant, String... asked) {
    var rationale = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(rationale.isShowing());
    rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    var r = shadowOf(a).getLastRequestedPermission();
    assertEquals(code, r.requestCode);
    assertArrayEquals(asked, r.requestedPermissions);
    // The permission is also granted in the shadow application, so a later permission check sees
    // it.
    if (grant) shadowOf(a.getApplication()).grantPermissions(asked);
    int[] results = new int[asked.length];
    // 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED.
    Arrays.fill(results, grant ? 0 : -1);
    a.onRequestPermissionsResult(code, asked, results);
    return a.currentPage;
  }

  private static String text(Activity a, String name) {
    return a.getString(a.getResources().getIdentifier(name, "string", a.getPackageName()));
  }

  @Test
  public void firstStartPagesToDone() {
    var a = start();
    // The only button expected to be shown on each page; pages 1 and 2 share the allow button.
    View[] buttons = {a.btnNextStep, a.textAllowPermission, a.textAllowPermission, a.textEnd};
    // Page 1 asks for media images and video and page 2 for notifications, with request codes 0
    // and 1.
    String[][] asked = {{READ_MEDIA_IMAGES, READ_MEDIA_VIDEO}, {POST_NOTIFICATIONS}};
    for (int page = 0; page < 4; page++) {
      assertEquals(page, a.currentPage);
      assertTrue(shown(a.getWindow().getDecorView()).contains(text(a, "title_onboarding_" + (page + 1)) + "|" + text(a, "description_onboarding_" + (page + 1))));
      for (View b : new View[]{a.btnNextStep, a.textAllowPermission, a.textEnd}) assertEquals(b == buttons[page], b.isShown());
      buttons[page].performClick();
      if (page == 1 || page == 2) {
        // A denial keeps the page; a grant of the same request moves it on by one.
        assertEquals(page, answer(a, page - 1, false, asked[page - 1]));
        assertEquals(page + 1, answer(a, page - 1, true, asked[page - 1]));
      }
    }
    // Finishing onboarding records that the first start is over.
    assertFalse(a.getSharedPreferences("whatsapp_pref", 0).getBoolean("isFirstTime", true));
    assertEquals(MainActivityNewUi.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void laterStartSkipsOnboarding() {
    // commit writes the flag synchronously, before the activity reads it.
    RuntimeEnvironment.getApplication().getSharedPreferences("whatsapp_pref", 0).edit().putBoolean("isFirstTime", false).commit();
    for (boolean newUi : new boolean[]{true, false}) {
      FeatureFlags.useNewUi = newUi;
      // Only create runs, so the redirect and finish happen in onCreate.
      var a = Robolectric.buildActivity(OnboardingActivity.class).create().get();
      assertEquals((newUi ? MainActivityNewUi.class : MainActivity.class).getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
      assertTrue(a.isFinishing());
    }
  }

  @Test
  public void beforeApi33StorageIsAskedAndNotificationsAreNot() {
    var a = start();
    a.btnNextStep.performClick();
    // Changed after the first page, so only the storage prompt sees API 30.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
    a.textAllowPermission.performClick();
    // Below API 33 the storage page asks for READ_EXTERNAL_STORAGE, still with request code 0.
    assertEquals(1, answer(a, 0, false, READ_EXTERNAL_STORAGE));
    assertEquals(2, answer(a, 0, true, READ_EXTERNAL_STORAGE));
    // The notifications page then moves straight to page 3 without any prompt.
    a.textAllowPermission.performClick();
    assertEquals(3, a.currentPage);
  }
}
