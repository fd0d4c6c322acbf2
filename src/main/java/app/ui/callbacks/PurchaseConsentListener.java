/*
 * Receives premium, billing and consent callbacks for one main activity and applies them to its UI
 * and stored preferences. Most callbacks forward straight to static handlers on MainActivityNewUi.
 * Purchase updates are handled here: they set the shared FeatureFlags.isPurchased flag and toggle
 * the premium view. They also re-enable ads unless paid ad-free time remains.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvotra.oneclickdownloader.activities.newUi.MainActivityNewUi;
import com.jalvotra.oneclickdownloader.utils.CoinStore;
import com.jalvotra.oneclickdownloader.utils.FeatureFlags;
import com.android.billingclient.api.Purchase;

import billing.BillingQueryListener;

import java.util.List;

public final class PurchaseConsentListener implements consent.ConsentCallback, consent.ConsentListener, observers.PremiumStatusObserver, BillingQueryListener, billing.BillingResponseListener {

    public final MainActivityNewUi activity;

    public PurchaseConsentListener(MainActivityNewUi activity) {
        this.activity = activity;
    }

    @Override
    public final void onPremiumStatus(Object rawStatus) {
            // rawStatus must be a Boolean, because any other type throws ClassCastException here.
            MainActivityNewUi.handlePremiumStatus(activity,((Boolean)rawStatus));
     }

    @Override
    public final void onPurchasesUpdated(billing.BillingOutcome billingResult1, List purchases) {
        MainActivityNewUi activity = this.activity;
        System.out.println("mypurchase 6.5 = ");
        // One purchase in PURCHASED state is enough. An empty list, or one holding only pending
        // purchases, counts as not purchased.
        if (hasCompletedPurchase((List<Purchase>) purchases)) {
            FeatureFlags.isPurchased = true;
            databinding.MainActivityNewUiBinding binding = activity.binding;
            // 8 is View.GONE, which hides the premium offer.
            binding.premiumView.setVisibility(8);

            for (Purchase purchase: (List<Purchase>)purchases){
                // Every purchase in the list is passed on, including any that are not in PURCHASED
                // state.
                activity.handlesAlreadyPurchased(purchase);
            }

        } else {
            FeatureFlags.isPurchased = false;
            databinding.MainActivityNewUiBinding binding = activity.binding;
            // 0 is View.VISIBLE, which shows the premium offer again.
            binding.premiumView.setVisibility(0);
            System.out.println("mypurchase 4 = " + billingResult1.message);
            SharedPreferences sharedPref = activity.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            // Ads come back only once the time bought with coins has passed.
            if (new CoinStore(activity).preferences.getLong("time", 0) <= System.currentTimeMillis()) {
                // A missing time value defaults to 0, so if ad-free time was never bought this
                // always runs.
                editor.putString("inappads", "nnn");
            }
            // Applied in both cases; when ad-free time remains, nothing was put.
            editor.apply();
        }
    }

    private static boolean hasCompletedPurchase(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPurchaseHistory(billing.BillingOutcome billingResult, List purchasHistroty) {
        MainActivityNewUi.handlePurchaseHistory(activity,billingResult,purchasHistroty );
    }

    @Override
    public final void onConsentFormLoadSuccess(consent.ConsentPrompt consentForm) {
            MainActivityNewUi.handleConsentFormLoaded(activity,consentForm);
    }

   @Override
    public final void onConsentInfoUpdateSuccess() {
            MainActivityNewUi.handleConsentInfoUpdated(activity);
    }
}
