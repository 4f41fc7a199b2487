/*
 * Receives the detail rows loaded for one parent in ScheduleConflictViewModel.checkConflicts and
 * keeps those whose time span overlaps the candidate routine's span. The result goes to a
 * ConflictItemsCallback as a non-empty list, or as null when nothing overlaps or the query fails.
 * The subscription is handed to the shared RoutineRepositories disposables.
 */
package app.routine.conflict;

import app.callback.ListCallback;
import app.routine.table.TableDetailRoutineProgram;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.ArrayList;
import java.util.List;

// مشاهدهگر برای فیلتر کردن تداخلهای زمانی
public final class ConflictFilterObserver implements SingleObserver {
    public final boolean isEdit;
    public final TableDetailRoutineProgram routine;
    public final ListCallback<List<TableDetailRoutineProgram>> callback;
    public final RoutineRepositories repositories;

    public ConflictFilterObserver(RoutineRepositories routineRepository, boolean z, TableDetailRoutineProgram tableDetailRoutineProgram, ConflictItemsCallback conflictListCallback) {
        this.repositories = routineRepository;
        this.isEdit = z;
        this.routine = tableDetailRoutineProgram;
        this.callback = (ListCallback<List<TableDetailRoutineProgram>>) (ListCallback) conflictListCallback;
    }

    @Override
    public final void onSubscribe(Disposable bVar) {
        mf.Intrinsics.f("d", bVar);
        this.repositories.disposables.a(bVar);
    }

    @Override
    public final void onSuccess(Object obj) {
        List tableMainAlarmList = (List) obj;
        mf.Intrinsics.f("tableMainAlarmList", tableMainAlarmList);

        this.repositories.getClass();

        // منطق فیلتر کردن لیست تداخلی‌ها
        ArrayList arrayList = new ArrayList();
        for (TableDetailRoutineProgram tableDetailRoutineProgram : (List<TableDetailRoutineProgram>) tableMainAlarmList) {
            long j = tableDetailRoutineProgram.startTimeLong;
            long j2 = tableDetailRoutineProgram.endTimeLong;
            long j3 = this.routine.startTimeLong;
            // A row conflicts if the candidate starts inside it (start <= newStart < end), ends
            // inside it (start < newEnd <= end), or encloses it (newStart < start and newEnd >
            // end). Spans that only touch do not count; for example, row 100–200 against candidate
            // 200–300 passes none of the three. In edit mode the row with the candidate's own id
            // is skipped, so a routine never conflicts with itself.
            if ((j <= j3 && j3 < j2) ? !this.isEdit || this.routine.id != tableDetailRoutineProgram.id : ((j + 1 <= this.routine.endTimeLong && this.routine.endTimeLong <= j2) ? !this.isEdit || this.routine.id != tableDetailRoutineProgram.id : (j3 < j && this.routine.endTimeLong > j2) && (!this.isEdit || this.routine.id != tableDetailRoutineProgram.id))) {
                arrayList.add(tableDetailRoutineProgram);
            }
        }

        // An empty result is reported as null, the same value onError sends, so the receiver sees
        // both cases as no conflicts.
        ArrayList arrayList2 = null;
        if (arrayList.size() > 0) {
            arrayList2 = arrayList;
        }
        this.callback.onItems(arrayList2);
    }

    @Override
    public final void onError(Throwable th) {
        mf.Intrinsics.f("e", th);

        this.callback.onItems(null);
    }
}
