/*
 * ViewModel for routine programs: it loads one or all routines, saves a routine, checks a
 * routine's name against the others, and runs a sequential pass that removes weekday overlaps. In
 * that pass, FirstRoutineCheckCallback, given the routine list, starts checkConflictsFrom at index
 * 0. Each entry that shares a weekday with the target has that day cleared and is saved, and
 * ConflictChainCallback resumes at the next index once the save reports back. Entries without
 * overlaps are handled by direct recursion, and the final callback gets a "success" string, or an
 * "error" string with -1.
 */
package app.routine.conflict;

import androidx.lifecycle.ViewModel;
import app.callback.IndexedCallback;
import app.routine.table.TableMainRoutineProgram;
import app.util.Clock;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import ce.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import observer.TableRepository;
import observer.TableUpdateObserver;
import we.Schedulers;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.List;

public final class RoutineProgramViewModel extends ViewModel {
    /**
     * Holds the subscriptions made by loadAllRoutines and loadRoutine, which are released in
     * onCleared and clearRequests together with the repository's own container.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final TableRepository programRepository = new TableRepository();

    @Override
    public final void onCleared() {
        this.disposables.dispose();
        this.programRepository.disposables.dispose();
    }

    public final void clearRequests() {
        this.disposables.clear();
        this.programRepository.disposables.clear();
    }

    /**
     * Delivers every stored routine as 1 with the list, or -1 with null on failure.
     * RoutineConflictCallback, which checkConflict passes in here, reads exactly this shape.
     */
    public final void loadAllRoutines(IndexedCallback<List<TableMainRoutineProgram>> aVar) {
        this.programRepository.dao.getAllRoutines().e(Schedulers.b).c(AndroidSchedulers.mainThread()).a(new SingleObserver() {
            @Override
            public final void onSubscribe(Disposable bVar) {
                mf.Intrinsics.f("d", bVar);
                RoutineProgramViewModel.this.disposables.a(bVar);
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

    /**
     * Looks up one routine by id: success passes 1 and the routine, failure passes -1 and null.
     */
    public final void loadRoutine(long j, IndexedCallback<TableMainRoutineProgram> aVar) {
        this.programRepository.dao.getRoutineById(j).e(Schedulers.b).c(AndroidSchedulers.mainThread()).a(new SingleObserver() {
            @Override
            public final void onSubscribe(Disposable bVar) {
                mf.Intrinsics.f("d", bVar);
                RoutineProgramViewModel.this.disposables.a(bVar);
            }

            @Override
            public final void onSuccess(Object obj) {
                TableMainRoutineProgram mainRoutineProgram = (TableMainRoutineProgram) obj;
                mf.Intrinsics.f("mainRoutineProgram", mainRoutineProgram);
                aVar.onItemAt(1, mainRoutineProgram);
            }

            @Override
            public final void onError(Throwable th) {
                mf.Intrinsics.f("e", th);
                aVar.onItemAt(-1, null);
            }
        });
    }

    /**
     * Name check only; weekday overlaps are handled separately by checkConflictsFrom. isEdit lets
     * a routine being edited match its own stored copy without counting as a conflict.
     */
    public final void checkConflict(TableMainRoutineProgram tableMainRoutineProgram, boolean z, IndexedCallback<String> aVar) {
        mf.Intrinsics.f("mainRoutine", tableMainRoutineProgram);
        loadAllRoutines((IndexedCallback) new RoutineConflictCallback(tableMainRoutineProgram, z, aVar));
    }

    public final void saveRoutine(TableMainRoutineProgram tableMainRoutineProgram, IndexedCallback<String> aVar) {
        mf.Intrinsics.f("mainRoutine", tableMainRoutineProgram);
        // Every save stamps timeRegister with the current clock time in milliseconds before
        // writing, so the routine passed in is changed even if the write later fails.
        final long j = Clock.currentCalendar().getTimeInMillis();
        tableMainRoutineProgram.timeRegister = j;
        TableRepository lVar = this.programRepository;
        lVar.getClass();
        // Unlike the loads, the chain passes Schedulers.b twice and not the main-thread scheduler.
        // TableUpdateObserver reports the outcome to aVar.
        lVar.dao.updateRoutine(tableMainRoutineProgram).e(Schedulers.b).c(Schedulers.b).a(new TableUpdateObserver(lVar, aVar));
    }

    /**
     * Precondition: 0 <= i < list.size(), or get throws. Works on the list entries in place: a
     * weekday flag is cleared on the entry at i when the target routine also has it, so after a
     * complete pass no other routine in the list shares a weekday with the target.
     */
    public final void checkConflictsFrom(List<TableMainRoutineProgram> list, TableMainRoutineProgram tableMainRoutineProgram, int i, IndexedCallback<String> aVar) {
        List<TableMainRoutineProgram> listAllRoutine = list;
        TableMainRoutineProgram tableMainRoutineProgram2 = tableMainRoutineProgram;
        int i2 = i;
        IndexedCallback<String> aVar2 = aVar;
        TableMainRoutineProgram tableMainRoutineProgram3 = listAllRoutine.get(i2);
        boolean z = false;
        // The target itself may be in the list; matching ids are skipped so its own days are never
        // cleared.
        if (tableMainRoutineProgram2.id != tableMainRoutineProgram3.id) {
            if (tableMainRoutineProgram2.isOneDayWeek && tableMainRoutineProgram3.isOneDayWeek) {
                // Example: the target is on days one and three, and the entry at i is on days one,
                // two and three. Flags one and three are cleared, day two stays, z becomes true
                // and the entry is saved.
                tableMainRoutineProgram3.isOneDayWeek = false;
                z = true;
            }
            if (tableMainRoutineProgram2.isTwoDayWeek && tableMainRoutineProgram3.isTwoDayWeek) {
                tableMainRoutineProgram3.isTwoDayWeek = false;
                z = true;
            }
            if (tableMainRoutineProgram2.isThreeDayWeek && tableMainRoutineProgram3.isThreeDayWeek) {
                tableMainRoutineProgram3.isThreeDayWeek = false;
                z = true;
            }
            if (tableMainRoutineProgram2.isFourDayWeek && tableMainRoutineProgram3.isFourDayWeek) {
                tableMainRoutineProgram3.isFourDayWeek = false;
                z = true;
            }
            if (tableMainRoutineProgram2.isFiveDayWeek && tableMainRoutineProgram3.isFiveDayWeek) {
                tableMainRoutineProgram3.isFiveDayWeek = false;
                z = true;
            }
            if (tableMainRoutineProgram2.isSixDayWeek && tableMainRoutineProgram3.isSixDayWeek) {
                tableMainRoutineProgram3.isSixDayWeek = false;
                z = true;
            }
            if (tableMainRoutineProgram2.isSevenDayWeek && tableMainRoutineProgram3.isSevenDayWeek) {
                tableMainRoutineProgram3.isSevenDayWeek = false;
                z = true;
            }
        }

        // A changed entry is persisted before moving on. ConflictChainCallback continues at i + 1
        // when the save reports back, or sends "success1" if i was the last index.
        if (z) {
            if (listAllRoutine.size() > i2) {
                saveRoutine(tableMainRoutineProgram3, (IndexedCallback<String>) new ConflictChainCallback(i, tableMainRoutineProgram, aVar, this, list));
            } else {
                aVar2.onItemAt(1, "success2");
            }
        } else if (listAllRoutine.size() > i2 + 1) {
            checkConflictsFrom(listAllRoutine, tableMainRoutineProgram2, i + 1, aVar2);
        } else {
            aVar2.onItemAt(1, "success3");
        }
    }
}
