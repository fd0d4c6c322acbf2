// Stand-in for an androidx ads-services callback (not served here): gets a billing call's outcome.
package androidx.privacysandbox.ads.adservices.java.internal;

import billing.BillingOutcome;

public interface aux_2 {
    void YhZ(BillingOutcome outcome);
}
