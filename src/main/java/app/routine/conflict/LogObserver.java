/*
 * SingleObserver that forwards a loaded list of detail rows to an IndexedCallback: index 1 and the
 * list on success, or -1 and null on failure. It behaves like the observer built inline in
 * ScheduleConflictViewModel.loadLogs.
 */
package app.routine.conflict;

import app.callback.IndexedCallback;
import app.routine.table.TableDetailRoutineProgram;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.List;

// مشاهده‌گر برای دریافت لیست جزئیات برنامه
public final class LogObserver implements SingleObserver {
    public final IndexedCallback<List<TableDetailRoutineProgram>> callback;
    public final ScheduleConflictViewModel viewModel;

    public LogObserver(ScheduleConflictViewModel scheduleConflictViewModel, IndexedCallback<List<TableDetailRoutineProgram>> fixRoutineTimesCallback) {
        this.viewModel = scheduleConflictViewModel;
        this.callback = fixRoutineTimesCallback;
    }

    @Override
    public final void onSubscribe(Disposable bVar) {
        mf.Intrinsics.f("d", bVar);
        // The subscription goes into the view model's disposables, so it is covered by that view
        // model's onCleared and clearRequests.
        this.viewModel.disposables.a(bVar);
    }

    @Override
    public final void onSuccess(Object obj) {
        List listLog = (List) obj;
        mf.Intrinsics.f("listLog", listLog);
        this.callback.onItemAt(1, listLog);
    }

    @Override
    public final void onError(Throwable th) {
        mf.Intrinsics.f("e", th);
        this.callback.onItemAt(-1, null);
    }
}
