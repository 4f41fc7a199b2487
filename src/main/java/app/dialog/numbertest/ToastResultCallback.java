/*
 * Keeps the received index but ignores the received value. It posts an AlarmDialogRunnable, built
 * from the wrapped callback, the stored text, that index and the constant 1, onto
 * BaseApplication.mainHandler, so the work runs later from the handler's queue rather than inside
 * onItemAt.
 */
package app.dialog.numbertest;

import app.alarm.dialog.AlarmDialogRunnable;
import app.callback.IndexedCallback;
import com.vellavan.curriculumplanning.app.BaseApplication;

/**
 * Posts the result together with the saved text to the application handler.
 */
public final class ToastResultCallback implements IndexedCallback<String> {
	public final IndexedCallback<String> callback;
	public final String text;

	public ToastResultCallback(IndexedCallback<String> savedCallback, String str) {
		this.callback = savedCallback;
		this.text = str;
	}

	@Override
	public final void onItemAt(final int i, final String obj) {
		BaseApplication.mainHandler.post(new AlarmDialogRunnable(callback, text, i, 1));
	}
}
