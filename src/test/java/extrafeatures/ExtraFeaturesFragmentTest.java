/*
 * Robolectric tests of ExtraFeaturesFragment. Each test opens a host activity, finds the fragment,
 * then drives its views and checks coin preferences, the coins text, started intents, toasts and
 * the ad calls recorded in MobileAds.requests. The helpers share state: screen picks the activity,
 * open sets controller and fragment, and click idles the main looper before reading the next
 * started activity. Static ad state is reset before each test, and tests that change static flags
 * restore them in finally.
 */
package extrafeatures;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.features.ExtraFeaturesFragment;

import com.google.android.gms.ads.MobileAds;
import com.jalvotra.oneclickdownloader.R;
import com.jalvotra.oneclickdownloader.activities.*;
import com.jalvotra.oneclickdownloader.activities.newUi.MainActivityNewUi;
import com.jalvotra.oneclickdownloader.extraFeatures.EarningAppWebviewActivity;
import com.jalvotra.oneclickdownloader.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;
import com.jalvotra.oneclickdownloader.utils.AdManager;
import com.jalvotra.oneclickdownloader.utils.FeatureFlags;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExtraFeaturesFragmentTest {
    /**
     * One test switches this to MainActivityNewUi; JUnit makes a fresh instance per test, so every
     * other test starts with MainActivity.
     */
    private Class<? extends Activity> screen = MainActivity.class;
    private ActivityController<? extends Activity> controller;
    private ExtraFeaturesFragment fragment;

    @Before
    public void reset() {
        // The recorded requests and cached ads are static, so without this clearing one test's ads
        // would show up in the next.
        MobileAds.requests.clear();
        AdManager.interstitialAd = null;
        AdManager.rewardedAd = null;
    }

    private void open() {
        // setup runs create, start, resume and visible, and idling then runs any work posted to
        // the main looper.
        controller = Robolectric.buildActivity(screen).setup();
        idle();
        // Scans framework fragments; if none is an ExtraFeaturesFragment, fragment keeps its
        // previous value.
        for (android.app.Fragment f : controller.get().getFragmentManager().getFragments())
            if (f instanceof ExtraFeaturesFragment) fragment = (ExtraFeaturesFragment) f;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences coins() {
        return fragment.coinStore.preferences;
    }

    private String shown() {
        return fragment.binding.coinsText.getText().toString();
    }

    private Intent click(View v) {
        v.performClick();
        idle();
        // Returns and removes the next started intent, or null when the click started nothing.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void balanceShowsOnOpenAndOnResume() {
        open();
        assertEquals("Available coins: 0", shown());
        // commit writes at once; pause and resume must read the balance again, and a fresh
        // activity must read the same stored 120.
        coins().edit().putInt("coins", 120).commit();
        controller.pause().resume();
        assertEquals("Available coins: 120", shown());
        open();
        assertEquals("Available coins: 120", shown());
    }

    @Test
    public void actionsOpenScreensAndLinks() {
        open();
        // Each row pairs a view with the activity class its click must start.
        Object[][] screens = {{fragment.binding.btnOne, MainActivityLivewallpaper.class},
                {fragment.binding.instaFollowersLayout, InstagramFollowersList.class},
                {fragment.binding.instaBulkLayout, InstagramBulkDownloaderSearch.class},
                {fragment.binding.consumablesButton, CoinsConsumableItemsActivity.class},
                {fragment.binding.coinsCard, EarningAppWebviewActivity.class}};
        for (Object[] s : screens)
            assertEquals(((Class<?>) s[1]).getName(), click((View) s[0]).getComponent().getClassName());
        // Links compare only the host of the ACTION_VIEW data uri.
        Object[][] links = {{fragment.binding.instagramButton, "www.instagram.com"},
                {fragment.binding.youtubeButton, "www.youtube.com"},
                {fragment.binding.whatsappChannelButton, "whatsapp.com"},
                {fragment.binding.playStoreButton, "play.google.com"}};
        for (Object[] l : links) {
            Intent i = click((View) l[0]);
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            assertEquals(l[1], i.getData().getHost());
        }
    }

    private void redeem(int balance, View button, int cost, long hours) {
        // time is removed so that a stale expiry can't pass the check.
        coins().edit().putInt("coins", balance).remove("time").commit();
        long before = System.currentTimeMillis();
        // No idle follows, so the redeem must update preferences and views synchronously.
        button.performClick();
        // Stored time must be click time plus hours: 24 hours adds 86,400,000 ms, and what remains
        // must lie between before and now.
        long time = coins().getLong("time", 0) - hours * 3600000L;
        assertTrue(time >= before && time <= System.currentTimeMillis());
        assertEquals(balance - cost, coins().getInt("coins", -1));
        assertEquals("Available coins: " + (balance - cost), shown());
        assertEquals(View.GONE, fragment.binding.redeem100Button.getVisibility());
        assertEquals(View.GONE, fragment.binding.redeem200Button.getVisibility());
        // A redeem must switch adsState away from "nnn" and save the same value as inappads in
        // whatsapp_pref.
        assertNotEquals("nnn", fragment.adsState);
        assertEquals(fragment.adsState, controller.get().getSharedPreferences("whatsapp_pref", 0).getString("inappads", "nnn"));
    }

    @Test
    public void redeemWithEnoughAndExactlyEnoughCoins() {
        open();
        // After the first call both buttons are GONE, yet performClick still runs their listeners,
        // so the later redeems still work.
        redeem(250, fragment.binding.redeem100Button, 100, 24);
        redeem(250, fragment.binding.redeem200Button, 200, 48);
        // A balance of exactly the cost is enough and leaves 0.
        redeem(100, fragment.binding.redeem100Button, 100, 24);
        redeem(200, fragment.binding.redeem200Button, 200, 48);
    }

    private void refused(int balance, View button, int message) {
        coins().edit().putInt("coins", balance).commit();
        button.performClick();
        // The refusal is a toast with that string; balance, button visibility and adsState stay
        // unchanged.
        assertEquals(fragment.getString(message), ShadowToast.getTextOfLatestToast());
        assertEquals(balance, coins().getInt("coins", -1));
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("nnn", fragment.adsState);
    }

    @Test
    public void redeemRefusedWithTooFewCoinsOrOffline() {
        open();
        // One coin short of each cost.
        refused(99, fragment.binding.redeem100Button, R.string.notenoughtcoins);
        refused(199, fragment.binding.redeem200Button, R.string.notenoughtcoins);
        // With no active network, even 250 coins is refused with the internet message.
        shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        refused(250, fragment.binding.redeem100Button, R.string.checkinternet);
        refused(250, fragment.binding.redeem200Button, R.string.checkinternet);
    }

    @Test
    public void redeemHidesButtonsAndAdsUntilStoredTimeAcrossNewUiStarts() {
        open();
        coins().edit().putInt("coins", 100).commit();
        // Sets the stored expiry 24 hours ahead before switching screens.
        fragment.binding.redeem100Button.performClick();
        screen = MainActivityNewUi.class;
        for (int passed = 0; passed < 2; passed++) {
            // The second pass moves the expiry 1 ms into the past, so the buttons return and ads
            // show again.
            if (passed == 1) coins().edit().putLong("time", System.currentTimeMillis() - 1).commit();
            open();
            int shown = passed == 0 ? View.GONE : View.VISIBLE;
            assertEquals(shown, fragment.binding.redeem100Button.getVisibility());
            assertEquals(shown, fragment.binding.redeem200Button.getVisibility());
            click(fragment.binding.btnOne);
            // requests is not cleared between passes, so the show request must first appear in
            // pass 1.
            assertEquals(passed == 1, MobileAds.requests.contains("show " + fragment.getString(R.string.AdmobInterstitial)));
        }
    }

    @Test
    public void adsPreloadedAndShownWhileOn() {
        open();
        String interstitial = fragment.getString(R.string.AdmobInterstitial);
        // Opening initializes ads and preloads the interstitial and rewarded ads before any click.
        assertTrue(MobileAds.requests.contains("initialize"));
        assertTrue(MobileAds.requests.contains("load " + interstitial));
        assertTrue(MobileAds.requests.contains("load " + fragment.getString(R.string.AdmobRewardID)));
        click(fragment.binding.btnOne);
        assertTrue(MobileAds.requests.contains("show " + interstitial));
        assertNotNull(AdManager.interstitialAd);
    }

    @Test
    public void noAdsAskedWhileOff() {
        // Stored before open so the fragment reads ads as off from the start; initialize still
        // runs, but no load or show may follow.
        RuntimeEnvironment.getApplication().getSharedPreferences("whatsapp_pref", 0).edit().putString("inappads", "yyy").commit();
        open();
        click(fragment.binding.btnOne);
        click(fragment.binding.instaBulkLayout);
        assertTrue(MobileAds.requests.contains("initialize"));
        assertTrue(MobileAds.requests.stream().noneMatch(r -> r.startsWith("load") || r.startsWith("show")));
    }

    @Test
    public void featureFlagOffHidesBankAndFollowersCards() {
        FeatureFlags.featureEnabled = false;
        try {
            // Visibility is decided while opening, so restoring the flag in finally keeps other
            // tests unaffected without changing this result.
            open();
        } finally {
            FeatureFlags.featureEnabled = true;
        }
        assertEquals(View.GONE, fragment.binding.bankCard.getVisibility());
        assertEquals(View.GONE, fragment.binding.instaFollowersCard.getVisibility());
    }

    @Test
    public void nativeBannerAndRewardedInterstitialLoads() throws Exception {
        open();
        Activity a = controller.get();
        FrameLayout nativeBox = new FrameLayout(a), banner = new FrameLayout(a);
        // Each loader must add exactly one child to its container once the looper idles.
        AdManager.INSTANCE.loadNativeAd(a, nativeBox);
        AdManager.INSTANCE.loadBanner(a, banner);
        idle();
        assertTrue(MobileAds.requests.contains("load " + a.getString(R.string.AdmobNativeID)));
        assertTrue(MobileAds.requests.contains("load " + a.getString(R.string.AdmobBanner)));
        assertEquals(1, nativeBox.getChildCount());
        assertEquals(1, banner.getChildCount());
        AdManager.INSTANCE.setAdsEnabled(false);
        try {
            // The suspend function is called from Java through runBlocking, which hands over the
            // lambda's continuation; with ads disabled it returns null.
            assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> AdManager.INSTANCE.loadRewardedInterstitialAd(a, (Continuation) c)));
        } finally {
            AdManager.INSTANCE.setAdsEnabled(true);
        }
    }
}
