package app.dialog.numbertest;

import app.callback.IndexedCallback;
import app.viewmodel.tablesave.TableDetailSaveViewModel;
import curriculum.save.TableSaver;
import mf.g_2;
import app.tabledetail.ActivityEntity;

/**
 * After a save result arrives, runs the table saver step for the saved entity
 * and hands the result on to the wrapped callback.
 */
public final class SaveResultCallback implements IndexedCallback<String> {
	public final StudySwitchFragment fragment;
	public final ActivityEntity activity;
	public final IndexedCallback<String> callback;

	public SaveResultCallback(StudySwitchFragment studySwitchFragment, ActivityEntity tableEntity, NumberTestResultCallback numberTestResultCallback) {
		this.fragment = studySwitchFragment;
		this.activity = tableEntity;
		this.callback = numberTestResultCallback;
	}

	@Override
	public final void onItemAt(int i, String obj) {
		// The incoming index i is not forwarded; only the text travels on to ToastResultCallback.
		String str = (String) obj;
		TableDetailSaveViewModel saveViewModel = fragment.saveViewModel;
		if (saveViewModel != null) {
			TableSaver tableSaver = saveViewModel.conflictUseCase;
			tableSaver.runNameCorrection(activity.startTimeLong, activity.endTimeLong, new ToastResultCallback(callback, str));
			return;
		}
		// Without a save view model this reports the missing field and throws; the correction step
		// never runs.
		g_2.j("saveViewModel");
		throw null;
	}
}
