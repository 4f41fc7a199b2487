package store;

/**
 * A store call that failed; carries the result to report.
 */
public final class BillingException extends Exception {
    public final BillingResult result;

    /**
     * The result's message becomes the exception message, so a null result fails here.
     */
    public BillingException(BillingResult result) {
        super(result.message);
        this.result = result;
    }
}
