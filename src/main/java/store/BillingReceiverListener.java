package store;

import android.content.Intent;

import ir.myket.billingclient.util.ReceiverCommunicator;

/**
 * Hands the store app's broadcasts, as IABReceiver gets them, to the connection that asked.
 */
public final class BillingReceiverListener implements ReceiverCommunicator {
    public final BillingConnection connection;

    public BillingReceiverListener(BillingConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void onNewBroadcastReceived(Intent intent) {
        // Every broadcast is passed on as it arrives, with no filtering by action or extras.
        connection.onStoreAnswer(intent);
    }
}
