/*
 * Immutable log text for a billing event.
 */
package billing;

/** A billing event, as it is logged: its type, the operation it is about and the outcome's response code. */
public class BillingEvents {
    private final String text;

    private BillingEvents(String text) {
        this.text = text;
    }

    public static BillingEvents create(int type, int operation, BillingOutcome outcome) {
        // Type 2, operation 3 and response 0 give "event 2 of operation 3: response 0".
        return new BillingEvents("event " + type + " of operation " + operation + ": response " + outcome.responseCode);
    }

    @Override
    public String toString() {
        return text;
    }
}
