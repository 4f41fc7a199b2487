package listener;

import app.util.DailyAlarmTimes;
import calendar.DayClickListener;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.SetRoutineDateFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.daily.ProgramListFragment;
import app.timepicker.TimeStartEndDialog;
import app.ui.binding.ProgramListBinding;
import com.vellavan.customview.numberPicker.WheelPicker;

/**
 * Listener whose kind picks the screen it serves: {@code new WheelSelectListener(kind, target)}.
 * Kind 7: the minute wheel of TimeStartEndDialog; the picked minute is kept in selectedMinute
 * (ViewCallbackAdapter keeps the hour the same way).
 * Kind 10: the pull-to-refresh of ProgramListFragment; the day's programs are loaded again and
 * the spinner is stopped (ViewCallbackAdapter does the same for DailyDoneFragment).
 * Kind 11: the calendar of SetRoutineDateFragment; the picked day becomes the launch day.
 */
public final class WheelSelectListener implements WheelPicker.OnValueSelectedListener, SwipeRefreshLayout.OnRefreshListener,
        DayClickListener {
    public final int kind;
    public final Object target;

    public WheelSelectListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onValueSelected(Object value) {
        switch (kind) {
            case 7:
                ((TimeStartEndDialog) target).selectedMinute = Integer.parseInt(value.toString());
                return;
            default:
                throw new IllegalArgumentException("WheelSelectListener: no case " + kind);
        }
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 10: {
                ProgramListFragment fragment = (ProgramListFragment) target;
                // The spinner is stopped as soon as loadPrograms returns.
                fragment.loadPrograms();
                ProgramListBinding binding = fragment.binding;
                // The binding is null once the view is gone; the spinner is then left as it is.
                if (binding != null) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                return;
            }
            default:
                // Each interface method serves one kind, so a kind sent to the wrong method
                // throws.
                throw new IllegalArgumentException("WheelSelectListener: no case " + kind);
        }
    }

    @Override
    public final void onDayClick(long dayMillis) {
        switch (kind) {
            case 11: {
                // SetRoutineDateFragment's calendar: the picked day (its 23:59:00, as the calendar
                // gives it) becomes the launch day, counted in days from today. Rounded, so a
                // daylight-saving hour between the two days does not shift the count.
                long today = DailyAlarmTimes.dailyTime(0).calendar.getTimeInMillis();
                ((SetRoutineDateFragment) target).programId = (int) Math.round((dayMillis - today) / 86400000.0d);
                return;
            }
            default:
                throw new IllegalArgumentException("WheelSelectListener: no case " + kind);
        }
    }
}
