/*
 * Handles a purchase result by posting a b_2 runnable for the dialog to the main handler, then
 * reporting two analytics events.
 */
package app.timer.listeners;

import app.callback.IndexedCallback;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.yandex.metrica.YandexMetrica;

public final class PurchaseResultCallback implements IndexedCallback<String> {
	public final WifiNetPaymentDialog fragment;

	public PurchaseResultCallback(final WifiNetPaymentDialog fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemAt(int n, String item) {
		String productId = (String) item;

		final WifiNetPaymentDialog fragment = this.fragment;
		BaseApplication.mainHandler.post(new androidx.activity.b_2(12, fragment));
		BaseApplication.AppContextHolder.currentContext();
		// Each reportEvent call has its own try, so a throw from the first still lets the second
		// run, and no throw reaches the caller.
		try {
			YandexMetrica.reportEvent("event_purchase_monthly");
		} catch (Throwable unused) {
		}
		BaseApplication.AppContextHolder.currentContext();
		try {
			YandexMetrica.reportEvent("event_one_time_purchase");
		} catch (Throwable unused) {
		}
	}
}
