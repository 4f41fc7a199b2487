/*
 * Receives the start/pause records loaded for a timer and, when the load succeeds, issues one
 * delete per record through the timer view model's start/pause repository. Each delete is set up
 * as its own chain with its own observer.
 */
package app.timer.callbacks;

import com.vellavan.curriculumplanning.view.fragment.addTimer.stepFinalShowProcessTimer.ShowProcessTimerFragment;

import java.util.List;

import app.callback.IndexedCallback;
import timer.ForwardingObserver;
import timer.Repository;
import model.TimerRecord;
import app.viewmodel.TimerViewModel;

/** Deletes every loaded timer record from the database. */
public final class TimerRecordsCallback implements IndexedCallback<List<? extends TimerRecord>> {
    public final ShowProcessTimerFragment fragment;

    @Override
    public final void onItemAt(int index, List<? extends TimerRecord> result) {
        // Only index 1 counts as a loaded result; other indexes, a null list or an empty list
        // issue no deletes.
        if (index == 1 && result != null) {
            int size = result.size();
            for (int i = 0; i < size; i++) {
                TimerViewModel timerTaskViewModel = fragment.timerViewModel;
                long recordId = result.get(i).id;
                Repository repository = timerTaskViewModel.startPauseRepository;
                zd.b_2 deletion = repository.dao.deleteById(recordId);
                io.reactivex.rxjava3.core.Scheduler scheduler = we.a_2.b;
                // Each record gets its own ForwardingObserver over the same repository.
                deletion.e(scheduler).c(scheduler).a(new ForwardingObserver(repository));
            }
        }
    }

    public TimerRecordsCallback(ShowProcessTimerFragment fragment) {
        this.fragment = fragment;
    }
}
