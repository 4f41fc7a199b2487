/*
 * Reacts to the billing setup result. A failure posts a NetworkErrorToastTask to the main handler.
 * A success either hides the wait dialog and queries purchases or, when the dialog has no billing
 * helper, posts a ConnectionErrorTask.
 */
package app.timer.listeners;

import com.vellavan.curriculumplanning.app.BaseApplication;

import billing.setup.BillingHelper;
import store.BillingResult;

/**
 * Handles the billing setup result for the payment dialog.
 */
public final class BillingStatusListener implements BillingHelper.SetupListener {
	public final WifiNetPaymentDialog fragment;

	public BillingStatusListener(final WifiNetPaymentDialog fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSetupFinished(final BillingResult result) {
		// Only response code 0 maps to 1; every other code maps to 0 and takes the failure branch.
		int convertedCode = result.responseCode == 0 ? 1 : 0;
		final WifiNetPaymentDialog fragment = this.fragment;
		if (convertedCode == 0)
		{
			BaseApplication.mainHandler.post(new NetworkErrorToastTask(fragment, 1));
		}
		else if (fragment.billingHelper != null) {
			fragment.hideWaitDialog();
			fragment.queryPurchases(false);
		}
		else
		{
			BaseApplication.mainHandler.post(new ConnectionErrorTask(fragment, 2));
		}
	}
}
