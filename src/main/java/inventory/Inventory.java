package inventory;

import java.util.HashMap;
import java.util.Map;

import store.Purchase;

/**
 * The items the user owns, by product id, as one inventory query found them.
 */
public final class Inventory {
    public final Map<String, Purchase> purchases = new HashMap<>();

    public final boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public final void addPurchase(Purchase purchase) {
        // A second purchase with the same sku replaces the first, so the map keeps one purchase
        // per product.
        purchases.put(purchase.sku, purchase);
    }
}
