/*
 * ViewModel for the detail rows of a routine program: it loads the rows under a parent, inserts,
 * updates and deletes single rows, and checks a candidate row for time overlaps with its siblings.
 * The overlap check runs a query through RoutineRepositories, filters it in ConflictFilterObserver
 * and converts the hits in ConflictItemsCallback. That returns a list of ConflictModel, which is
 * empty when nothing overlaps. The three disposables containers are disposed together in onCleared
 * and cleared together in clearRequests.
 */
package app.routine.conflict;

import androidx.lifecycle.ViewModel;
import app.callback.IndexedCallback;
import app.routine.table.TableDetailRoutineProgram;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import ce.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import observer.AssumptionRepository;
import observer.LoggingObserver;
import observer.UpdateObserver;
import timer2.ConflictModel;
import we.Schedulers;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleConflictViewModel extends ViewModel {
    /**
     * loadLogs and LogObserver register their subscriptions here.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AssumptionRepository logRepository = new AssumptionRepository();
    /**
     * A second AssumptionRepository, separate from logRepository, used in this class only by
     * checkConflicts; the subscriptions for that path go to repositories.disposables.
     */
    public final RoutineRepositories repositories = new RoutineRepositories();

    @Override
    public final void onCleared() {
        this.disposables.dispose();
        this.logRepository.disposables.dispose();
        this.repositories.disposables.dispose();
    }

    public final void clearRequests() {
        this.disposables.clear();
        this.logRepository.disposables.clear();
        this.repositories.disposables.clear();
    }

    public final void deleteRoutineItem(long j, IndexedCallback<String> aVar) {
        // Deletes the routine item (TDR row) j; the conflict dialog runs it for each item that
        // clashes with the one being saved.
        AssumptionRepository bVar = this.logRepository;
        bVar.getClass();
        bVar.dao.deleteTdrById(j).e(Schedulers.b).c(Schedulers.b).a(new LoggingObserver(bVar, aVar));
    }

    /**
     * Loads the detail rows whose parent is j: 1 with the list on success, -1 with null on
     * failure. The main-thread scheduler is part of the chain.
     */
    public final void loadLogs(long j, IndexedCallback<List<TableDetailRoutineProgram>> aVar) {
        this.logRepository.dao.getTdrChildren(j).e(Schedulers.b).c(AndroidSchedulers.mainThread()).a(new SingleObserver() {
            @Override
            public final void onSubscribe(Disposable bVar) {
                mf.Intrinsics.f("d", bVar);
                ScheduleConflictViewModel.this.disposables.a(bVar);
            }

            @Override
            public final void onSuccess(Object obj) {
                List listLog = (List) obj;
                mf.Intrinsics.f("listLog", listLog);
                aVar.onItemAt(1, listLog);
            }

            @Override
            public final void onError(Throwable th) {
                mf.Intrinsics.f("e", th);
                aVar.onItemAt(-1, null);
            }
        });
    }

    public final void updateRoutineItem(TableDetailRoutineProgram tableDetailRoutineProgram, IndexedCallback<String> aVar) {
        mf.Intrinsics.f("detailRoutine", tableDetailRoutineProgram);
        AssumptionRepository bVar = this.logRepository;
        bVar.getClass();
        // Writes the detail row; the result callback runs off the main thread.
        bVar.dao.updateTdr(tableDetailRoutineProgram).e(Schedulers.b).c(Schedulers.b).a(new UpdateObserver(bVar, aVar));
    }

    /** Inserts a new detail row; the callback gets 1 on completion, -1 with the message on error. */
    public final void appendSchedule(TableDetailRoutineProgram tableDetailRoutineProgram, IndexedCallback<String> aVar) {
        AssumptionRepository bVar = this.logRepository;
        // Unlike updateRoutineItem and deleteRoutineItem, this chain passes
        // AndroidSchedulers.mainThread() for the result.
        bVar.dao.insertTdr(tableDetailRoutineProgram).e(Schedulers.b).c(AndroidSchedulers.mainThread()).a(new UpdateObserver(bVar, aVar));
    }

    /**
     * The candidate's parentId selects the sibling rows to compare against, and isEdit keeps the
     * candidate's own stored row out of the result. The callback always receives index 1, for
     * example with an empty list when no sibling's span overlaps the candidate's.
     */
    public final void checkConflicts(TableDetailRoutineProgram tableDetailRoutineProgram, boolean z, IndexedCallback<ArrayList<ConflictModel>> aVar) {
        ArrayList<ConflictModel> arrayList = new ArrayList<>();
        ConflictItemsCallback conflictItemsCallback = new ConflictItemsCallback(aVar, arrayList);
        RoutineRepositories repositories = this.repositories;
        repositories.getClass();
        repositories.logRepository.dao.getTdrChildren(tableDetailRoutineProgram.parentId).e(Schedulers.b).c(AndroidSchedulers.mainThread()).a(new ConflictFilterObserver(repositories, z, tableDetailRoutineProgram, conflictItemsCallback));
    }
}
