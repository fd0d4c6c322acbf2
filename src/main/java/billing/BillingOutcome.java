/*
 * Changeable result holder whose fields are filled by whoever builds it.
 */
package billing;

/** A billing call's result: responseCode 0 is OK. */
public class BillingOutcome {
    public String message;
    public int responseCode;
}
