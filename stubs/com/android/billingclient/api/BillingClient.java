// Stand-in for Google Play Billing's BillingClient (not served here): the store holds no purchase for this
// app, so queries answer OK with nothing bought; only a test's own call (setPurchasesForTest) places purchases.
package com.android.billingclient.api;

import billing.BillingOutcomes;
import billing.BillingQueryListener;
import billing.BillingResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    private static List<Purchase> purchases = new ArrayList<>();

    public static void setPurchasesForTest(List<Purchase> testPurchases) {
        purchases = new ArrayList<>(testPurchases);
    }

    public void queryPurchasesAsync(BillingResponseListener listener) {
        // Answers at once on the calling thread, unlike the library, which answers asynchronously
        // after asking the store.
        listener.onPurchasesUpdated(BillingOutcomes.DEFAULT_OUTCOME, new ArrayList<>(purchases));
    }

    public void queryPurchaseHistoryAsync(BillingQueryListener listener) {
        listener.onPurchaseHistory(BillingOutcomes.DEFAULT_OUTCOME, new ArrayList<>(purchases));
    }
}
