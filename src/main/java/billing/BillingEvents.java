package billing;

/** A billing event: its type, the operation it is about and the outcome. */
public class BillingEvents {
    public final int type;
    public final int operation;
    public final BillingOutcome outcome;

    private BillingEvents(int type, int operation, BillingOutcome outcome) {
        this.type = type;
        this.operation = operation;
        this.outcome = outcome;
    }

    public static BillingEvents create(int type, int operation, BillingOutcome outcome) {
        return new BillingEvents(type, operation, outcome);
    }
}
