/*
 * Carries only the purchase token, fixed once at construction.
 */
package purchase;

/** The purchase a billing call is about. */
public class PurchaseParams {
    public final String token;

    public PurchaseParams(String token) {
        this.token = token;
    }
}
