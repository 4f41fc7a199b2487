package app.log.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.callback.IndexedCallback;

import java.util.List;

import log.LogEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The replay log (TL) as the splash and the correction chains use it: a change is logged with code
 * 1 first; the splash finds such entries with loadLogs(1, 1, 1) until a replayed one is written back
 * with code 2, and an applied change deletes its entry.
 */
@RunWith(RobolectricTestRunner.class)
public class LogViewModelTest {

    @Test
    public void aLoggedChangeStaysPendingUntilReplayedOrApplied() throws Exception {
        LogViewModel viewModel = new LogViewModel();
        // insertLog hands back the new row id, which later identifies this entry in the pending
        // list.
        long saveId = insert(viewModel, new LogEntry("NAME_CORRECTION_MAIN_SAVE", 1, 4, 1, 1, "{\"first\":5,\"second\":9}", null, 100L, 1282));
        assertTrue(saveId > 0);
        List<LogEntry> pending = pending(viewModel);
        assertEquals(1, pending.size());
        assertEquals(saveId, pending.get(0).logId);

        // Replayed at start: marked with code 2 and written back, so it is not replayed again.
        LogEntry replayed = pending.get(0);
        // Only the code changes; the same logId is written back, so no second row appears.
        replayed.codeLog = 2;
        await(callback -> viewModel.saveLog(replayed, callback));
        assertTrue(pending(viewModel).isEmpty());

        // Applied at once: the chain's end deletes the entry.
        long deleteId = insert(viewModel, new LogEntry("NAME_CORRECTION_DELETE_ACTIVITY", 1, 2, 1, 1, "{}", null, 200L, 1282));
        assertEquals(1, pending(viewModel).size());
        // The id returned by insert is the one the deleting chain uses.
        await(callback -> viewModel.deleteLog(deleteId, callback));
        assertTrue(pending(viewModel).isEmpty());
    }

    private static long insert(LogViewModel viewModel, LogEntry entry) throws InterruptedException {
        // The callback item for an insert is the generated id as a Long.
        return (Long) await(callback -> viewModel.insertLog(entry, callback));
    }

    @SuppressWarnings("unchecked")
    private static List<LogEntry> pending(LogViewModel viewModel) throws InterruptedException {
        // Filter 1, 1, 1 is the one the splash uses to find entries still to replay.
        return (List<LogEntry>) await(callback -> viewModel.loadLogs(1, 1, 1, callback));
    }

    /** Runs the call and waits (main looper) for its callback's item. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object await(java.util.function.Consumer<IndexedCallback> call) throws InterruptedException {
        // A thread-safe list, since the callback may be delivered from another thread than the
        // test.
        List<Object> result = new java.util.concurrent.CopyOnWriteArrayList<>();
        call.accept(new IndexedCallback<Object>() {
            @Override
            public void onItemAt(int index, Object item) {
                result.add(item);
            }
        });
        // Waits at most 500 × 10 ms, about 5 s, idling the main looper so callbacks posted there
        // run. If nothing arrives, get(0) throws.
        for (int i = 0; i < 500 && result.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get(0);
    }
}
