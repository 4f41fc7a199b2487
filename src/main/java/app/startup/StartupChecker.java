/*
 * Decides at startup whether the last timer may continue. It reads the last activity from the
 * timer DAO. For a timer whose serviceStatus is not 3, it loads the timer's details and hands them
 * to TimeCheckListener, which answers through Callback.
 */
package app.startup;

import android.content.Context;

import app.callback.IndexedCallback;
import app.model2.TableMainTimer;
import app.viewmodel.TimerMainCallback;
import app.viewmodel.TimerViewModel;

import timer2.DataMainTimerAndListDetailTimer;

public final class StartupChecker {
    
    public final Context context;
    
    public final TimerViewModel client;

    public final void checkStartup(final Callback callback) {
        TimerViewModel client = this.client;
        // With a null client nothing is queried and the callback is never invoked.
        if (client != null) {
            IndexedCallback<TableMainTimer> listener = new IndexedCallback<TableMainTimer>() {
                @Override
                public final void onItemAt(int index, TableMainTimer timer) {
                    // Only index 1 with a non-null timer whose serviceStatus is not 3 goes on; any
                    // other case reports (false, false, null) at once.
                    if (index == 1 && timer != null && timer.serviceStatus != 3) {
                        client.loadTimerWithDetails(timer.timerId, new TimeCheckListener(timer, StartupChecker.this, callback));
                    } else {
                        callback.onResult(false, false, null);
                    }
                }
            };
            client.mainTimerRepository.timerDao.getLastActivity().e(we.a_2.b).c(be.a_2.a()).a(new TimerMainCallback(client, listener));
        }
    }

    public StartupChecker(TimerViewModel client, Context context) {
        this.client = client;
        this.context = context;
    }

    public interface Callback {
        /**
         * When no timer may continue, canStart and correctTimeSet are both false and data is null.
         */
        void onResult(boolean canStart, boolean correctTimeSet, DataMainTimerAndListDetailTimer data);
    }
}
