/*
 * Callback that receives updated purchases together with the billing outcome.
 */
package billing;

import java.util.List;

public interface BillingResponseListener {
    void onPurchasesUpdated(BillingOutcome outcome, List purchases);
}
