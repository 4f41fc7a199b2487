package app.timer.listeners;

import billing.setup.BillingHelper;

/**
 * Billing callback bound to a payment dialog and a flag.
 */
public final class FragmentFlagCallback implements BillingHelper.InventoryListener {
	/**
	 * Dialog and flag kept for the billing result; no method here reads either.
	 */
	public final WifiNetPaymentDialog fragment;
	public final boolean enabled;

	public FragmentFlagCallback(final WifiNetPaymentDialog fragment, final boolean enabled) {
		this.fragment = fragment;
		this.enabled = enabled;
	}
}
