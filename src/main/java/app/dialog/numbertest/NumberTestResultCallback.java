/*
 * Receives an indexed String result and calls W() on the fragment before checking the listener, so
 * W() runs even with no listener. When a switch listener is set, it gets the stored request code,
 * the received index and text, the calendar and the flag.
 */
package app.dialog.numbertest;

import app.callback.IndexedCallback;
import java.util.Calendar;

/**
 * Forwards a result to the fragment's switch listener together with the
 * request code, calendar and flag.
 */
public final class NumberTestResultCallback implements IndexedCallback<String> {
	public final StudySwitchFragment fragment;
	public final int requestCode;
	public final boolean flag;
	public final Calendar calendar;

	public NumberTestResultCallback(StudySwitchFragment studySwitchFragment, int i, boolean z, Calendar calendar) {
		this.fragment = studySwitchFragment;
		this.requestCode = i;
		this.flag = z;
		this.calendar = calendar;
	}

	@Override
	public final void onItemAt(int i, String obj) {
		String str = (String) obj;
		fragment.W();
		StudySwitchFragment.SwitchListener switchListener = fragment.switchListener;
		if (switchListener != null) {
			switchListener.onSwitchResult(requestCode, i, str, calendar, flag);
		}
	}
}
