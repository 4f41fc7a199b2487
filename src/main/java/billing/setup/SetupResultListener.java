/*
 * Turns the integer reply of the billing-support check into a BillingResult for the setup
 * listener. Code 0 becomes a success message, and any other code is passed on with an error
 * message.
 */
package billing.setup;

import callbacks.SetupCallback;

import store.BillingResult;

public final class SetupResultListener implements SetupCallback {
    public final BillingHelper.SetupListener listener;

    public SetupResultListener(BillingHelper.SetupListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSetupFinished(int responseCode) {
        BillingHelper.SetupListener setupListener = this.listener;
        // With no listener, the reply is dropped without notice.
        if (setupListener == null) {
            return;
        }
        if (responseCode == 0) {
            setupListener.onSetupFinished(new BillingResult(0, "Setup successful."));
        } else {
            setupListener.onSetupFinished(new BillingResult(responseCode, "Error checking for billing v3 support."));
        }
    }

    public final void deliverResult(BillingResult result) {
        listener.onSetupFinished(result);
    }
}
