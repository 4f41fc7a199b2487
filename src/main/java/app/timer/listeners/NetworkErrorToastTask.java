/*
 * Runnable posted to the main handler that shows a toast and calls X(false, false) on the payment
 * dialog. Action 0 also hides the wait dialog and takes its context from the application's current
 * context. Every other action uses the dialog's own context.
 */
package app.timer.listeners;

import android.content.Context;
import android.widget.Toast;

import com.vellavan.curriculumplanning.app.BaseApplication;

import mf.Intrinsics;

public final class NetworkErrorToastTask implements Runnable {

	public final WifiNetPaymentDialog fragment;
	public final int action;

	public NetworkErrorToastTask(final WifiNetPaymentDialog fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public void run() {
		switch (action)
		{
			// Any action value other than 0 falls into case 1 through the shared default label.
			default:
			case 1:
			{
				Intrinsics.f("this$0", this.fragment);
				Toast.makeText(this.fragment.O().getApplicationContext(), "ممکن است مایکت روی گوشی شما نصب نباشد",
						Toast.LENGTH_LONG
				).show();
				this.fragment.X(false, false);
			}
			break;
			case 0:
			{
				Intrinsics.f("this$0", this.fragment);
				Context currentContext = BaseApplication.AppContextHolder.currentContext();
				Toast.makeText(currentContext, "خطای اتصال به مایکت لطفا دوباره تلاش کنید",
						Toast.LENGTH_SHORT).show();
				this.fragment.hideWaitDialog();
				this.fragment.X(false, false);
				return;
			}
		}

	}
}
