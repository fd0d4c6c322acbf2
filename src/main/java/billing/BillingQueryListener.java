/*
 * Callback that receives the purchase history query's outcome and its list.
 */
package billing;

import java.util.List;

public interface BillingQueryListener {
    void onPurchaseHistory(BillingOutcome outcome, List purchaseHistory);
}
