package callbacks;

/**
 * The store's answer to the billing-supported question, as its response code (0 = supported).
 */
public interface SetupCallback {
    void onSetupFinished(int responseCode);
}
