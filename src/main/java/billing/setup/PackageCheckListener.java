/*
 * Runs once the store answers the connect ping. It asks the helper's billing service whether
 * billing is supported for this app's own package name. The answer goes to a SetupResultListener
 * that wraps the original setup listener.
 */
package billing.setup;

import callbacks.PackageCheckCallback;

public final class PackageCheckListener implements PackageCheckCallback {
    public final BillingHelper billing;
    public final BillingHelper.SetupListener listener;

    public PackageCheckListener(BillingHelper billing, BillingHelper.SetupListener listener) {
        this.billing = billing;
        this.listener = listener;
    }

    @Override
    public final void checkPackage() {
        String packageName = this.billing.context.getPackageName();
        this.billing.billingService.checkBillingSupported(packageName, new SetupResultListener(this.listener));
    }
}
