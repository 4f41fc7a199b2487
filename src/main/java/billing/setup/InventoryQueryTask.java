/*
 * Runs an inventory query and hands the outcome, through a Handler, to the payment dialog behind a
 * FragmentFlagCallback. After the query the service is told it finished. Nothing is posted if the
 * helper is disposed or no listener was given. On the handler side the wait dialog is hidden. A
 * purchased product causes a post to the main handler. Otherwise, when the callback's enabled flag
 * is set, a purchase flow is launched with a device description.
 */
package billing.setup;

import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.timer.listeners.FragmentFlagCallback;
import app.timer.listeners.WifiNetPaymentDialog;

import com.vellavan.curriculumplanning.app.BaseApplication;

import inventory.Inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mf.g_2;


import store.BillingException;
import store.BillingResult;
import store.Purchase;

public final class InventoryQueryTask implements Runnable {
    public final BillingHelper.InventoryListener callback;
    public final Handler handler;
    public final boolean forceRefresh;
    public final BillingHelper billing;
    public final List skuList;

    public InventoryQueryTask(BillingHelper billing, ArrayList list, BillingHelper.InventoryListener listener, Handler handler) {
        this.billing = billing;
        // Always true for this constructor, so every query asks for a refreshed inventory.
        this.forceRefresh = true;
        this.skuList = list;
        this.callback = listener;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Inventory inventory;
        // Starts as success with code 0 and is replaced by the exception's result if the query
        // fails, leaving the inventory null.
        BillingResult result = new BillingResult(0, "Inventory refresh successful.");
        try {
            inventory = billing.queryInventory(this.skuList, this.forceRefresh);
        } catch (BillingException e) {
            inventory = null;
            result = e.result;
        }
        // Called on both the success and the failure path, and before the disposed check, so the
        // service hears of the end even when no one gets the result.
        this.billing.billingService.onQueryFinished();
        if (this.billing.disposed || this.callback == null) return;
        final BillingResult finalResult = result;
        final Inventory finalInventory = inventory;
        // Deliver the result on the caller's handler
        handler.post(new Runnable() {
            @Override
            public final void run() {
                boolean success = false;
                // The listener must be a FragmentFlagCallback, and any other InventoryListener
                // fails this cast with ClassCastException.
                FragmentFlagCallback callback = (FragmentFlagCallback) InventoryQueryTask.this.callback;
                callback.getClass();
                WifiNetPaymentDialog wifiNetPaymentDialog = callback.fragment;
                g_2.f("this$0", wifiNetPaymentDialog);
                wifiNetPaymentDialog.hideWaitDialog();
                // A null result counts as failure, as does any non-zero response code.
                if (finalResult != null && finalResult.responseCode == 0)
                    success = true;
                boolean enabled = callback.enabled;
                // If the query succeeds and the product is owned, the main handler gets a post and
                // the method stops. Success without the product, or a failure, goes on to the
                // purchase flow only when enabled is true.
                if (success) {
                    Inventory inventory2 = finalInventory;
                    Purchase purchase = inventory2 != null ? (Purchase) ((Map) inventory2.purchases).get(wifiNetPaymentDialog.productId) : null;
                    if (purchase != null) {
                        BaseApplication.mainHandler.post(new androidx.activity.b_2(12, wifiNetPaymentDialog));
                        return;
                    } else if (!enabled) {
                        return;
                    }
                } else if (!enabled) {
                    return;
                }
                // Joins brand, model and SDK level with slashes, so a device on SDK 33 gives
                // BRAND/MODEL/33 before the release is added.
                StringBuilder sb = new StringBuilder();
                sb.append(Build.BRAND).append("/");
                sb.append(Build.MODEL).append("/");
                sb.append(Build.VERSION.SDK_INT);
                String deviceInfo = androidx.activity.e_2.c(sb, "/", Build.VERSION.RELEASE);
                BillingHelper billingHelper = wifiNetPaymentDialog.billingHelper;
                // Without a helper the user sees a short toast and no purchase is attempted.
                if (billingHelper == null) {
                    Toast.makeText(wifiNetPaymentDialog.O().getApplicationContext(), "اتصال به مایکت انجام نشده است", Toast.LENGTH_SHORT).show();
                    return;
                }
                FragmentActivity activity = wifiNetPaymentDialog.M();
                String str = wifiNetPaymentDialog.productId;
                WifiNetPaymentDialog.PurchaseListener purchaseListener = wifiNetPaymentDialog.purchaseListener;
                // Both checks run before billingService is used, and ConnectAction sets that field
                // only when its ping was sent.
                billingHelper.checkNotDisposed();
                billingHelper.checkSetupDone("launchPurchaseFlow");
                billingHelper.billingService.launchPurchaseFlow(billingHelper.context, activity, str, purchaseListener, deviceInfo);
            }
        });
    }
}
