package routine;

import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.CreateRoutineProgramFragment;

import java.util.ArrayList;
import java.util.List;

import app.routine.conflict.ScheduleConflictViewModel;
import app.routine.table.TableDetailRoutineProgram;
import app.tasks.ActionRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Trash button of CreateRoutineProgramFragment: deletes the selected items one after another;
 * after the last one ActionRunnable (type 8) shows the message and reloads the list on the main
 * thread.
 */
public final class TrashClickAction extends Lambda implements Function1 {
    public final CreateRoutineProgramFragment fragment;

    public TrashClickAction(CreateRoutineProgramFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A copy, so the selection may change while the deletes run.
        ArrayList<TableDetailRoutineProgram> items = new ArrayList<TableDetailRoutineProgram>(fragment.pendingItems);
        // The reload after the deletes leaves selection mode, so the selection ends here.
        fragment.pendingItems.clear();
        // An empty selection deletes nothing and shows no message or reload.
        if (!items.isEmpty()) {
            deleteFrom(0, items);
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes run one at a time, each after the previous answers: three items delete indexes 0, 1
     * and 2, then index 3 posts the reload with the whole list.
     */
    public final void deleteFrom(final int index, final List<TableDetailRoutineProgram> items) {
        if (index >= items.size()) {
            // Posted to the main handler, so the message and reload run on the main thread
            // whatever thread the last delete answered on.
            BaseApplication.mainHandler.post(new ActionRunnable(fragment, 8, items));
            return;
        }
        ScheduleConflictViewModel viewModel = fragment.detailRoutineViewModel;
        if (viewModel == null) {
            // Without the view model the chain stops here: the remaining items stay and no message
            // or reload follows.
            return;
        }
        // deleteRoutineItem deletes the item (TDR row) with this id; the next one follows when it
        // is done, whatever the outcome.
        viewModel.deleteRoutineItem(items.get(index).id, (code, message) -> deleteFrom(index + 1, items));
    }
}
