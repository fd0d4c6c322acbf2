package billing;

import androidx.privacysandbox.ads.adservices.java.internal.aux_2;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;

import purchase.PurchaseParams;
import tasks.TaskRunnable;

/** The app's billing connection: keeps the events it logs and answers an acknowledgement through its listener. */
public class BillingConnection {
    public final BillingClient client;
    public final ArrayList<Object> events = new ArrayList<>();

    public BillingConnection(BillingClient client) {
        this.client = client;
    }

    public void logEvent(Object event) {
        events.add(event);
    }

    public void acknowledge(PurchaseParams params, aux_2 listener) {
        new TaskRunnable(this, listener, params).run();
    }
}
