/*
 * Billing connection wrapper: events are logged at debug level through their text, and an
 * acknowledgement runs a TaskRunnable job that answers the listener.
 */
package billing;

import android.util.Log;

import androidx.privacysandbox.ads.adservices.java.internal.aux_2;

import com.android.billingclient.api.BillingClient;

import purchase.PurchaseParams;
import tasks.TaskRunnable;

/** The app's billing connection: logs its events and answers an acknowledgement through its listener. */
public class BillingConnection {
    public BillingConnection(BillingClient client) {
    }

    public void logEvent(Object event) {
        Log.d("BillingConnection", String.valueOf(event));
    }

    public void acknowledge(PurchaseParams params, aux_2 listener) {
        // The acknowledgement job runs synchronously on the calling thread.
        new TaskRunnable(this, listener, params).run();
    }
}
