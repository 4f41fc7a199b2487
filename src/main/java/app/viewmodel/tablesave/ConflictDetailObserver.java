/*
 * SingleObserver for the lookup started by TableDetailSaveViewModel.checkConflicts. It adds its
 * subscription to the view model's disposables and turns the outcome into a Resource for the
 * TableDetailSaveCallback: success with the entity list, or error code -1 with the exception
 * message.
 */
package app.viewmodel.tablesave;

import app.callback.ResultCallback;
import app.countdown.Resource;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.List;
import mf.g_2;
import app.tabledetail.ActivityEntity;
import io.reactivex.rxjava3.core.SingleObserver;

public final class ConflictDetailObserver implements SingleObserver {
	public final TableDetailSaveViewModel viewModel;
	public final ResultCallback<List<ActivityEntity>> callback;

	public ConflictDetailObserver(TableDetailSaveViewModel tableDetailSaveViewModel, TableDetailSaveCallback tableDetailSaveCallback) {
		this.viewModel = tableDetailSaveViewModel;
		this.callback = tableDetailSaveCallback;
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		g_2.f("d", disposable);
		viewModel.disposables.a(disposable);
	}

	@Override
	public final void onSuccess(Object obj) {
		List<ActivityEntity> list = (List) obj;
		g_2.f("listConflictDetail", list);
		callback.onResult(Resource.success(list));
	}

	@Override
	public final void onError(Throwable th) {
		g_2.f("e", th);
		String message = th.getMessage();
		// String.valueOf turns a null message into the text "null", so concat never receives null.
		callback.onResult(Resource.error(-1, null, "not Conflicted!! ->".concat(String.valueOf(message))));
	}
}
