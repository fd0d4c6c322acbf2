/*
 * The shared instance can be changed, and any change to it affects every user.
 */
package billing;

/** Fixed outcomes; the default one is a plain outcome: response code 0, no message. */
public final class BillingOutcomes {
    public static final BillingOutcome DEFAULT_OUTCOME = new BillingOutcome();
}
