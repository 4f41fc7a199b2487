package callbacks;

/**
 * Connects the billing helper to the store app (billing.setup.ConnectAction).
 */
public interface ConnectCallback {
    /**
     * Returns nothing; this call does not report whether the connection succeeds.
     */
    void connect();
}
