package store;

/**
 * Outcome of a call to the Myket store: the store's response code (0 = OK, 1 = user cancelled,
 * 3 = billing unavailable, 6 = error, 7 = item already owned ...) and a text for the log.
 */
public final class BillingResult {
    public final int responseCode;
    public final String message;

    public BillingResult(int responseCode, String message) {
        this.responseCode = responseCode;
        this.message = message;
    }

    /**
     * Only code 0 counts as success; user cancel (1) and item already owned (7) are failures too.
     */
    public final boolean isSuccess() {
        return responseCode == 0;
    }

    public final boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public final String toString() {
        return "BillingResult: " + message + " (response: " + responseCode + ")";
    }
}
