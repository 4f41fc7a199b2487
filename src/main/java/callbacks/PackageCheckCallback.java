package callbacks;

/**
 * Run once the store app answered the ping: asks it whether billing is supported for this app.
 */
public interface PackageCheckCallback {
    /**
     * Takes and returns nothing, so the store's answer has to come back through a separate
     * callback.
     */
    void checkPackage();
}
