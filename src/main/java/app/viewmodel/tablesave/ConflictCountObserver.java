/*
 * Same behaviour as ConflictCountCallback. Success reports the value as a Long with index 1, and
 * failure reports -1 with a null value.
 */
package app.viewmodel.tablesave;

import app.callback.IndexedCallback;
import io.reactivex.rxjava3.disposables.Disposable;
import mf.g_2;
import io.reactivex.rxjava3.core.SingleObserver;

public final class ConflictCountObserver implements SingleObserver {
	public final TableDetailSaveViewModel viewModel;
	public final IndexedCallback<Long> callback;

	public ConflictCountObserver(TableDetailSaveViewModel tableDetailSaveViewModel, IndexedCallback<Long> countCallback) {
		this.viewModel = tableDetailSaveViewModel;
		this.callback = countCallback;
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		g_2.f("d", disposable);
		// Adding the disposable here ties this subscription to the d() and dispose() calls the
		// view model makes on that container.
		viewModel.disposables.a(disposable);
	}

	@Override
	public final void onSuccess(Object obj) {
		Long l = ((Number) obj).longValue();
		callback.onItemAt(1, l);
	}

	@Override
	public final void onError(Throwable th) {
		g_2.f("e", th);
		callback.onItemAt(-1, null);
	}
}
