/*
 * Main screen of the link downloader: a typed link starts a chain of WebView method screens, each
 * opened for a result, while billing and consent queries run at startup. The download button
 * stores the link in TikTokDownloadCloudBypassWebview.inputUrl, shows the progress dialog and
 * opens the first TikTok method or the Facebook one. onActivityResult then either ends the flow or
 * opens the next method and rewords the dialog. The static handle methods take the activity as a
 * parameter, and the numbered runAction methods are the single UI steps posted through
 * ActivityActionRunnable.
 */
package com.jalvotra.oneclickdownloader.activities.newUi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.jalvotra.oneclickdownloader.R;
import com.jalvotra.oneclickdownloader.activities.MainPagesAdapter;
import com.jalvotra.oneclickdownloader.activities.TikTokDownloadWebview;
import com.jalvotra.oneclickdownloader.extraFeatures.TikTokWebview;
import com.jalvotra.oneclickdownloader.services.FloatingWidgetDownload;
import com.jalvotra.oneclickdownloader.tiktok_methods.*;
import com.jalvotra.oneclickdownloader.utils.FeatureFlags;
import com.jalvotra.oneclickdownloader.webservices.DownloadVideosMain;

import java.util.List;

import app.ui.callbacks.ActivityActionRunnable;
import app.ui.callbacks.PurchaseConsentListener;
import billing.BillingConnection;
import billing.BillingOutcome;
import consent.ConsentPrompt;
import databinding.MainActivityNewUiBinding;
import purchase.PurchaseParams;

/**
 * A METHODS index doubles as the request code, so onActivityResult learns which method returned;
 * indices 0 to 6 form the fallback chain, and index 7 is tried alone.
 */
public class MainActivityNewUi extends FragmentActivity {
    /** Download methods 1 to 7, then the Facebook method. */
    private static final Class<?>[] METHODS = {TikTokDownloadCloudBypassWebview.class, TikTokDownloadCloudBypassWebview_method_2.class,
            TikTokDownloadCloudBypassWebview_method_3.class, TikTokDownloadWebview.class, TikTokDownloadCloudBypassWebview_method_5.class,
            TikTokDownloadCloudBypassWebview_method_6.class, TikTokDownloadCloudBypassWebview_method_7.class, FacebookDownloadCloudBypassWebview_method_2.class};

    public MainActivityNewUiBinding binding;
    /**
     * Shown when a download starts and reworded as methods fail; runAction1 on success and
     * runAction15 after the last failure dismiss it.
     */
    public ProgressDialog progressDralogGenaratinglink;
    public BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No saved state: restored page fragments would find no page container, the pager builds its pages anew.
        super.onCreate(null);
        binding = MainActivityNewUiBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        progressDralogGenaratinglink = new ProgressDialog(this);
        progressDralogGenaratinglink.setMessage("Generating link, please wait...");
        binding.viewPager.setAdapter(new MainPagesAdapter(this));
        binding.downloadButton.setOnClickListener(v -> {
            String link = binding.linkInput.getText().toString().trim();
            // An empty or whitespace-only link only shows a prompt, and nothing else starts.
            if (link.isEmpty()) {
                runOnUiThread(new ActivityActionRunnable(this, 16));
                return;
            }
            // Stored in the static field before the method screen opens, because MethodWebview
            // reads it when it loads its page.
            TikTokDownloadCloudBypassWebview.inputUrl = link;
            runOnUiThread(new ActivityActionRunnable(this, 0));
            // Facebook links, meaning facebook.com or fb.watch, go to runAction14 and METHODS[7];
            // all other links start at runAction7 and METHODS[0]. On the main thread,
            // runOnUiThread runs these actions at once and in order.
            runOnUiThread(new ActivityActionRunnable(this, link.contains("facebook.com") || link.contains("fb.watch") ? 14 : 7));
        });
        binding.openTiktokWebview.setOnClickListener(v -> startActivity(new Intent(this, TikTokWebview.class)));
        binding.startFloatingWidget.setOnClickListener(v -> FloatingWidgetDownload.start(this));
        binding.openDownloads.setOnClickListener(v -> startActivity(new Intent(this, DownloadVideosMain.class)
                .putExtra(Intent.EXTRA_TEXT, binding.linkInput.getText().toString().trim())));
        PurchaseConsentListener listener = new PurchaseConsentListener(this);
        billingClient = new BillingClient();
        // One listener receives the purchases, the purchase history and the consent update.
        billingClient.queryPurchasesAsync(listener);
        billingClient.queryPurchaseHistoryAsync(listener);
        UserMessagingPlatform.getConsentInformation(this).requestConsentInfoUpdate(this, listener);
    }

    /** A method screen's result: a download ends the flow, else the next TikTok method, and after the last the error. */
    @Override
    protected void onActivityResult(int method, int resultCode, Intent data) {
        super.onActivityResult(method, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A download ends the chain: the dialog is dismissed, the download is announced and
            // the link field is cleared.
            for (int action : new int[]{1, 17, 18}) runOnUiThread(new ActivityActionRunnable(this, action));
        } else if (method < 6) {
            runOnUiThread(new ActivityActionRunnable(this, method == 0 ? 21 : method + 1));
            runOnUiThread(new ActivityActionRunnable(this, method + 8));
        } else {
            // Codes 6 and 7 have no successor, so the last TikTok method and the Facebook method
            // both end with the error message.
            runOnUiThread(new ActivityActionRunnable(this, 15));
        }
    }

    public void handlesAlreadyPurchased(Purchase purchase) {
        // Pending and other states are ignored; only a completed purchase is acknowledged and
        // turns on the ad-free flag.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) return;
        new BillingConnection(billingClient).acknowledge(new PurchaseParams(purchase.getPurchaseToken()), outcome -> { });
        // Writes the same inappads value that CoinRedeemTask stores for redeemed coins.
        getSharedPreferences("whatsapp_pref", MODE_PRIVATE).edit().putString("inappads", "yyy").apply();
    }

    public static void handlePremiumStatus(MainActivityNewUi activity, Boolean premium) {
        // premium is unboxed, so it must not be null; false leaves the current state untouched.
        if (premium) {
            FeatureFlags.isPurchased = true;
            activity.binding.premiumView.setVisibility(View.GONE);
        }
    }

    /** A bought purchase in the history makes the user premium. */
    public static void handlePurchaseHistory(MainActivityNewUi activity, BillingOutcome outcome, List history) {
        // A failed query shows its message and leaves the premium state as it is.
        if (outcome.responseCode != 0) {
            FeatureFlags.showMessage(activity, outcome.message);
            return;
        }
        boolean bought = false;
        // A single purchased entry is enough, and an empty history gives false.
        for (Object purchase : history) bought |= ((Purchase) purchase).getPurchaseState() == Purchase.PurchaseState.PURCHASED;
        new PurchaseConsentListener(activity).onPremiumStatus(bought);
    }

    public static void handleConsentInfoUpdated(MainActivityNewUi activity) {
        // The form is loaded only when the consent information says one is available.
        if (UserMessagingPlatform.getConsentInformation(activity).isConsentFormAvailable()) {
            UserMessagingPlatform.loadConsentForm(activity, new PurchaseConsentListener(activity));
        }
    }

    public static void handleConsentFormLoaded(MainActivityNewUi activity, ConsentPrompt form) {
        // Shown only while consent is still required, so users who have already answered see no
        // form.
        if (UserMessagingPlatform.getConsentInformation(activity).getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            form.show(activity);
        }
    }

    private static void progress(MainActivityNewUi a, int failedMethod) {
        // failedMethod is 1-based: progress(a, 4) shows "Method 4 failed trying method 5".
        a.progressDralogGenaratinglink.setMessage("Method " + failedMethod + " failed trying method " + (failedMethod + 1));
    }

    private static void open(MainActivityNewUi a, int method) {
        // The request code equals the array index, which onActivityResult uses to choose the next
        // step.
        a.startActivityForResult(new Intent(a, METHODS[method]), method);
    }

    public static void runAction0(MainActivityNewUi a) { a.progressDralogGenaratinglink.show(); }
    public static void runAction1(MainActivityNewUi a) { a.progressDralogGenaratinglink.dismiss(); }
    public static void runAction2(MainActivityNewUi a) { progress(a, 2); }
    public static void runAction3(MainActivityNewUi a) { progress(a, 3); }
    public static void runAction4(MainActivityNewUi a) { progress(a, 4); }
    public static void runAction5(MainActivityNewUi a) { progress(a, 5); }
    public static void runAction6(MainActivityNewUi a) { progress(a, 6); }
    public static void runAction7(MainActivityNewUi a) { open(a, 0); }
    public static void runAction8(MainActivityNewUi a) { open(a, 1); }
    public static void runAction9(MainActivityNewUi a) { open(a, 2); }
    public static void runAction10(MainActivityNewUi a) { open(a, 3); }
    public static void runAction11(MainActivityNewUi a) { open(a, 4); }
    public static void runAction12(MainActivityNewUi a) { open(a, 5); }
    public static void runAction13(MainActivityNewUi a) { open(a, 6); }
    public static void runAction14(MainActivityNewUi a) { open(a, 7); }

    /**
     * The final failure: the dialog closes and the generic error message is shown.
     */
    public static void runAction15(MainActivityNewUi a) {
        a.progressDralogGenaratinglink.dismiss();
        FeatureFlags.showMessage(a, a.getString(R.string.error_occ));
    }

    public static void runAction16(MainActivityNewUi a) { FeatureFlags.showMessage(a, "Please paste a video link first"); }
    public static void runAction17(MainActivityNewUi a) { FeatureFlags.showMessage(a, "Download started, see the notification"); }
    public static void runAction18(MainActivityNewUi a) { a.binding.linkInput.setText(""); }
    public static void runAction19(MainActivityNewUi a) { a.progressDralogGenaratinglink.setMessage("Link found, starting the download"); }
}
