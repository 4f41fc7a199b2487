package app.viewmodel.tablesave;

import app.callback.IndexedCallback;
import app.callback.ResultCallback;
import app.countdown.Resource;
import curriculum.save.StudyListSource;
import java.util.List;
import mf.g_2;
import app.tabledetail.ActivityEntity;

/**
 * Handles the conflict check result: reports an entry that was already saved
 * or a duration that is not positive, otherwise saves the entry.
 */
public final class TableDetailSaveCallback implements ResultCallback {
	public final ActivityEntity tableDetailSave;
	public final TableDetailSaveViewModel viewModel;
	public final IndexedCallback callback;

	public TableDetailSaveCallback(ActivityEntity tableEntity, TableDetailSaveViewModel tableDetailSaveViewModel, IndexedCallback tableDetailSaveCallback) {
		this.tableDetailSave = tableEntity;
		this.viewModel = tableDetailSaveViewModel;
		this.callback = tableDetailSaveCallback;
	}

	@Override
	public final void onResult(Resource resource) {
		g_2.f("$tableDetailSave", tableDetailSave);
		g_2.f("this$0", viewModel);
		g_2.f("$setOnEndTaskListener", callback);
		boolean z3 = false;
		// A duplicate counts only for entries made by an alarm (isWayTimerAlarmManual 2) with a successful lookup. A list whose only
		// entry has type 1 is not treated as a conflict. An empty or null list is not a conflict
		// either.
		if (tableDetailSave.isWayTimerAlarmManual == 2 && resource.status == 1) {
			List<ActivityEntity> data = (List<ActivityEntity>) resource.data;
			if (data != null && (data.size() != 1 || data.get(0).isWayTimerAlarmManual != 1)) {
				z3 = !data.isEmpty();
			}
		}
		String z5 = "\u0642\u0628\u0644\u0627 \u0627\u06cc\u0646 \u0645\u0648\u0631\u062f \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a!!";
		if (z3) {
			callback.onItemAt(-1, z5);
		} else if (tableDetailSave.lengthTimeRunActivity > 0L) {
			StudyListSource repository = viewModel.tableDetailRepository;
			// Saves run while holding the repository's lock.
			synchronized (repository) {
				repository.studyRemote.saveTableDetail(tableDetailSave, callback);
			}
		} else {
			z5 = "\u0645\u0642\u062f\u0627\u0631 \u0632\u0645\u0627\u0646 \u0641\u0639\u0627\u0644\u06cc\u062a \u0645\u0646\u0641\u06cc \u06cc\u0627 \u0635\u0641\u0631 \u0627\u0633\u062a ";
			callback.onItemAt(-1, z5);
		}
	}
}
