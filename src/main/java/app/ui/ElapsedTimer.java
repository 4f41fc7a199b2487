/*
 * Keeps a running elapsed-time text for display. Each run of ElapsedTickTask adds 100 to
 * elapsedMillis, formats the total into the shared StringBuilder, and posts the text to the
 * listener on the main handler. Every 2,000 counted it resynchronizes elapsedMillis from the
 * stored start time plus offsetMillis, so errors from tick-by-tick counting do not build up.
 */
package app.ui;

import app.model2.TableMainTimer;
import app.time.TimeUtils;
import app.util.Clock;
import app.util.DailyAlarmTimes;
import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;

public final class ElapsedTimer {
    public int baseValue;
    public volatile int offsetMillis, elapsedMillis, tickCount;
    public volatile StringBuilder text = new StringBuilder();
    public volatile TableMainTimer session;
    public ScheduledExecutorService executor;
    public ElapsedListener listener;
    /** 1 = running, 2 = paused (set by alarm.process.TimerFragment). */
    public int mode;

    public final class ElapsedTickTask extends TimerTask {
        @Override
        public void run() {
            tickCount += 100;
            text.delete(0, text.length());
            elapsedMillis += 100;
            StringBuilder builder = text;
            DailyAlarmTimes.formatTime(elapsedMillis, builder);
            text = builder;
            // tickCount grows by 100 on each run, so this fires on every 20th run, at 2,000, 4,000
            // and so on.
            if (tickCount % 2_000 == 0) updateElapsed();
            BaseApplication.mainHandler.post(() -> {
                if (listener != null) listener.onText(text.toString());
            });
        }
    }

    public interface ElapsedListener { void onText(String text); }

    public final void updateElapsed() {
        long startTime = TimeUtils.getStartTime(BaseApplication.ContextProvider.currentContext());
        // When no start time is stored (0), the time part is 0 and elapsedMillis becomes
        // offsetMillis alone.
        long currentTime = startTime != 0 ? Clock.now().getTimeInMillis() - TimeUtils.getStartTime(BaseApplication.ContextProvider.currentContext()) : 0;
        elapsedMillis = (int) (currentTime + offsetMillis);
    }

    public final void shutdownExecutor() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }
}
