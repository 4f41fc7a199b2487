package app.timer.listeners;

import android.widget.Toast;

import mf.Intrinsics;

/**
 * Runnable for the payment dialog: depending on the action it shows the Myket connection
 * error toast and closes the dialog, or dismisses the wait dialog.
 */
public final class ConnectionErrorTask implements Runnable {

	/**
	 * Dialog the toast and dismiss calls act on; its members are used only as they stand here.
	 */
	public final WifiNetPaymentDialog fragment;
	public final int action;

	public ConnectionErrorTask(final WifiNetPaymentDialog fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// Any action other than 0 or 1 falls through to the same branch as 2.
		switch (action)
		{
			default:
			case 2:
			{
				Intrinsics.f("this$0", this.fragment);
				Toast.makeText(fragment.O(),
						"خطای اتصال به مایکت لطفا دوباره تلاش کنید",
						Toast.LENGTH_SHORT).show();
				fragment.X(false, false);
			}
			break;
			case 1:
			{
				Intrinsics.f("this$0", this.fragment);
				// Read into a local so the null check and the W() call see the same reference.
				com.google.android.material.bottomsheet.c_2 waitDialog = this.fragment.waitDialog;
				if (waitDialog != null) {
					waitDialog.W();
				}
				// Cleared even when it was already null, so a later run of action 1 does nothing.
				this.fragment.waitDialog = null;
			}
			break;
			// Action 0 hides the wait dialog before showing the toast and calling X(false, false).
			case 0:
			{
				Intrinsics.f("this$0", this.fragment);
				this.fragment.hideWaitDialog();
				Toast.makeText(this.fragment.O(), "خطای اتصال به مایکت لطفا دوباره تلاش کنید",
						Toast.LENGTH_SHORT).show();
				this.fragment.X(false, false);
				return;
			}
		}

	}
}
