package store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import billing.setup.BillingHelper;

import callbacks.PackageCheckCallback;
import callbacks.SetupCallback;

import ir.myket.billingclient.util.IABReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The link to the Myket store app through broadcasts. Each request is a broadcast to the store's
 * package with the action {@code <store package><name>} ({@code .ping}, {@code .billingSupport},
 * {@code .getPurchase}, {@code .purchase}) and this app's package name as extra "packageName";
 * the store answers with the action {@code <store package>.iab<name>}, which IABReceiver hands to
 * {@link #receiver}. Answers carry "response" (0 = OK) and, for purchases, "sku", "orderId",
 * "token" and "purchaseData" (a query answers with the lists "skus", "orderIds", "tokens",
 * "purchaseDataList"). Without the store app nothing answers, so nothing is ever owned.
 */
public final class BillingConnection {
    /** How long a purchase query waits for the store's answer. */
    public static final long QUERY_TIMEOUT_SECONDS = 10;

    public final Context context;
    public final BillingHelper.Logger logger;
    public final String storePackageName;
    public final String storeServiceName;
    public final String publicKey;
    public BillingReceiverListener receiver;
    /** Run when the store answers the ping. */
    public WeakReference<PackageCheckCallback> pendingCallback;
    public SetupCallback setupCallback;
    public BillingHelper.PurchaseFinishedListener purchaseListener;
    public String purchaseSku;
    /** Set while a purchase query waits for its answer. */
    public CountDownLatch queryLatch;
    public Intent queryAnswer;

    public BillingConnection(Context context, BillingHelper.Logger logger, String storePackageName, String storeServiceName, String publicKey) {
        this.context = context;
        this.logger = logger;
        this.storePackageName = storePackageName;
        this.storeServiceName = storeServiceName;
        this.publicKey = publicKey;
    }

    /** Any installed store version answers broadcasts. */
    public final boolean isVersionSupported(int versionCode) {
        // Any positive version code counts; 0 or a negative code reads as not supported.
        return versionCode > 0;
    }

    public final Intent createIntent() {
        Intent intent = new Intent();
        // The package limits delivery to the store app; the packageName extra tells the store
        // which app is asking.
        intent.setPackage(storePackageName);
        intent.putExtra("packageName", context.getPackageName());
        return intent;
    }

    public final String buildAction(String name) {
        return storePackageName + name;
    }

    public final void checkBillingSupported(String packageName, SetupCallback callback) {
        // Only the latest callback is kept; a second call replaces the first, which then never
        // hears back.
        this.setupCallback = callback;
        Intent intent = createIntent();
        intent.setAction(buildAction(".billingSupport"));
        // Replaces the packageName createIntent set with the one given here.
        intent.putExtra("packageName", packageName);
        intent.putExtra("apiVersion", 3);
        context.sendBroadcast(intent);
    }

    /**
     * Asks the store which of the given products the user owns and waits for the answer; must not
     * run on the main thread, which delivers the answer.
     */
    public final List<Purchase> getPurchases(List<String> skus) throws BillingException {
        CountDownLatch latch = new CountDownLatch(1);
        synchronized (this) {
            // Set before the broadcast so a quick answer finds the latch; clearing the answer
            // keeps an earlier query's answer from counting.
            queryLatch = latch;
            queryAnswer = null;
        }
        Intent intent = createIntent();
        intent.setAction(buildAction(".getPurchase"));
        intent.putStringArrayListExtra("skus", new ArrayList<>(skus));
        context.sendBroadcast(intent);
        boolean answered;
        try {
            // A timeout or an interrupt ends the query as a failure with response 6.
            answered = latch.await(QUERY_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller still sees the interrupt.
            Thread.currentThread().interrupt();
            answered = false;
        }
        Intent answer;
        synchronized (this) {
            answer = queryAnswer;
        }
        if (!answered || answer == null) {
            throw new BillingException(new BillingResult(6, "Error refreshing inventory (querying owned items)."));
        }
        // A missing response counts as 6, a failure.
        int response = answer.getIntExtra("response", 6);
        if (response != 0) {
            throw new BillingException(new BillingResult(response, "Error refreshing inventory (querying owned items)."));
        }
        List<Purchase> purchases = new ArrayList<>();
        ArrayList<String> owned = answer.getStringArrayListExtra("skus");
        ArrayList<String> orderIds = answer.getStringArrayListExtra("orderIds");
        ArrayList<String> tokens = answer.getStringArrayListExtra("tokens");
        ArrayList<String> data = answer.getStringArrayListExtra("purchaseDataList");
        if (owned != null) {
            for (int i = 0; i < owned.size(); i++) {
                // The lists are matched by index; a shorter list gives "" at missing positions,
                // e.g. three skus and two tokens give "" as the third token.
                purchases.add(new Purchase(owned.get(i), item(orderIds, i), item(tokens, i), item(data, i)));
            }
        }
        return purchases;
    }

    private static String item(ArrayList<String> list, int i) {
        return list != null && i < list.size() ? list.get(i) : "";
    }

    /** Called after each inventory query, answered or not. */
    public final synchronized void onQueryFinished() {
        // Must follow every getPurchases; until it runs, a late answer is still stored and counted
        // down.
        queryLatch = null;
        queryAnswer = null;
    }

    public final void launchPurchaseFlow(Context context, Activity activity, String sku, BillingHelper.PurchaseFinishedListener listener, String payload) {
        // Only one purchase waits at a time; a new launch replaces the listener, and the earlier
        // one is never called.
        this.purchaseListener = listener;
        // Kept as a fallback when the store's answer has no "sku".
        this.purchaseSku = sku;
        Intent intent = createIntent();
        intent.setAction(buildAction(".purchase"));
        intent.putExtra("sku", sku);
        intent.putExtra("itemType", "inapp");
        intent.putExtra("developerPayload", payload);
        context.sendBroadcast(intent);
    }

    /** A broadcast from the store app (through IABReceiver and {@link #receiver}). */
    public final void onStoreAnswer(Intent intent) {
        String action = intent.getAction();
        if (action == null || !action.startsWith(storePackageName + ".iab")) {
            return;
        }
        String packageName = intent.getStringExtra("packageName");
        // Answers naming another app are dropped; answers without a packageName are accepted.
        if (packageName != null && !packageName.equals(context.getPackageName())) {
            return;
        }
        // For example "<store package>.iab.purchase" leaves ".purchase".
        String name = action.substring((storePackageName + ".iab").length());
        int response = intent.getIntExtra("response", 6);
        if (".ping".equals(name)) {
            // Weakly held: once the callback is collected, a ping answer does nothing.
            PackageCheckCallback callback = pendingCallback != null ? pendingCallback.get() : null;
            if (callback != null) {
                callback.checkPackage();
            }
        } else if (".billingSupport".equals(name)) {
            if (setupCallback != null) {
                setupCallback.onSetupFinished(response);
            }
        } else if (".getPurchase".equals(name)) {
            synchronized (this) {
                // A getPurchase answer with no query waiting is dropped.
                if (queryLatch != null) {
                    queryAnswer = intent;
                    queryLatch.countDown();
                }
            }
        } else if (".purchase".equals(name)) {
            BillingHelper.PurchaseFinishedListener listener = purchaseListener;
            // Cleared before use, so each purchase reaches its listener once and a repeated answer
            // is dropped.
            purchaseListener = null;
            if (listener == null) {
                return;
            }
            if (response != 0) {
                // On failure the listener gets no purchase, only the result.
                listener.onPurchaseFinished(new BillingResult(response, "Problem purchasing item."), null);
                return;
            }
            String sku = intent.getStringExtra("sku");
            Purchase purchase = new Purchase(sku != null ? sku : purchaseSku, intent.getStringExtra("orderId"),
                    intent.getStringExtra("token"), intent.getStringExtra("purchaseData"));
            listener.onPurchaseFinished(new BillingResult(0, "Success"), purchase);
        }
    }

    /** Stops listening to the store app. */
    public final void dispose() {
        BillingReceiverListener listener = receiver;
        if (listener != null) {
            // Holds IABReceiver.lock while removing this listener from the shared list.
            synchronized (IABReceiver.lock) {
                IABReceiver.listeners.remove(listener);
            }
        }
        receiver = null;
        // After this, ping, setup and purchase answers find nothing to call.
        pendingCallback = null;
        setupCallback = null;
        purchaseListener = null;
    }
}
