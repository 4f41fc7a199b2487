/*
 * Starts billing setup by building a BillingConnection to the store app, checking that the
 * installed store's version is supported, registering a receiver listener and broadcasting a ping.
 * The reply is handled by a PackageCheckListener. The helper's billingService is set to the
 * connection only when the ping was sent. Otherwise it is cleared and the setup listener gets
 * response code 3 at once.
 */
package billing.setup;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import callbacks.ConnectCallback;


import ir.myket.billingclient.util.IABReceiver;

import java.lang.ref.WeakReference;

import store.BillingConnection;
import store.BillingReceiverListener;
import store.BillingResult;

public final class ConnectAction implements ConnectCallback {
    public final BillingHelper billing;
    public final BillingHelper.SetupListener listener;

    public ConnectAction(BillingHelper billing, BillingHelper.SetupListener listener) {
        this.billing = billing;
        this.listener = listener;
    }

    @Override
    public final void connect() {
        BillingHelper billingHelper = this.billing;
        BillingHelper.SetupListener setupListener = this.listener;
        // getClass() throws NullPointerException if the helper is null, before any connection work
        // starts.
        billingHelper.getClass();
        PackageCheckListener checkListener = new PackageCheckListener(billingHelper, setupListener);
        BillingConnection connection = new BillingConnection(billingHelper.context, billingHelper.logger,
                billingHelper.getStorePackageName(), billingHelper.getStoreServiceName(), billingHelper.publicKey);
        Context context = billingHelper.context;
        boolean connected = false;
        try {
            PackageManager pm = context.getPackageManager();
            // Throws NameNotFoundException when the store package is not installed, which skips to
            // the failure branch with connected still false.
            PackageInfo pInfo = pm.getPackageInfo(connection.storePackageName, 0);
            int versionCode = pInfo.versionCode;
            // From API 28 the long version code is read instead, and the cast keeps only its low
            // 32 bits.
            if (Build.VERSION.SDK_INT >= 28) {
                Long versionCode2 = pInfo.getLongVersionCode();
                versionCode = (int) versionCode2.longValue();
            }
            if (connection.isVersionSupported(versionCode)) {
                BillingReceiverListener receiverListener = connection.receiver = new BillingReceiverListener(connection);
                // The shared listener list is changed only while holding IABReceiver.lock, the
                // object other code synchronizes on.
                synchronized (IABReceiver.lock) {
                    IABReceiver.listeners.add(receiverListener);
                }
                // Ping the store app; the answer arrives through the receiver
                Intent intent = connection.createIntent();
                intent.setAction(connection.buildAction(".ping"));
                connection.context.sendBroadcast(intent);
                // The listener that continues setup is stored only as a weak reference, and only
                // after the broadcast has gone out.
                connection.pendingCallback = new WeakReference<>(checkListener);
                // An unsupported version also leaves this false and ends the same way as a missing
                // package.
                connected = true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Store app is not installed
        }
        billingHelper.logger.getClass();
        if (connected) {
            billingHelper.billingService = connection;
        } else {
            billingHelper.billingService = null;
            // Code 3 reports failure, and the listener hears it synchronously inside connect().
            setupListener.onSetupFinished(new BillingResult(3, "Billing service unavailable on device."));
        }
    }
}
