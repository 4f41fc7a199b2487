package store;

/**
 * An item the user owns, as the store reports it: the product id (sku), the order id, the
 * purchase token and the store's raw purchase data.
 */
public final class Purchase {
    public final String sku;
    public final String orderId;
    public final String token;
    public final String originalJson;

    /**
     * The fields are stored as given, with no checks, so any of them may be null.
     */
    public Purchase(String sku, String orderId, String token, String originalJson) {
        this.sku = sku;
        this.orderId = orderId;
        this.token = token;
        this.originalJson = originalJson;
    }

    @Override
    public final String toString() {
        // Only the raw store data is printed; sku, order id and token do not appear separately.
        return "PurchaseInfo:" + originalJson;
    }
}
