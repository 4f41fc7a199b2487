/*
 * A one-argument Kotlin function object that ignores its argument and, when invoked, selects in
 * the fragment's single-day calendar the timeDailyVLong value held by the shared view model's
 * activity.
 */
package alarm.date;

import app.ui.binding.CalenderOneSelectHolderBinding;

import com.vellavan.curriculumplanning.view.fragment.addAlarm.step2.SetAlarmDateFragment;
import com.vellavan.customview.calendar.selectOneDay.CalenderOneSelect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.studyactivity.viewmodel.StudyActivityViewModel;

public final class SelectShareDayAction extends Lambda implements Function1 {
    public final SetAlarmDateFragment fragment;

    public SelectShareDayAction(SetAlarmDateFragment setAlarmDateFragment) {
        // Arity 1 matches Function1, so Kotlin code can call this object as a lambda taking one
        // parameter.
        super(1);
        this.fragment = setAlarmDateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CalenderOneSelectHolderBinding binding = this.fragment.binding;
        // If binding or calendar is null, the call does nothing and still returns Unit.
        if (binding != null) {
            CalenderOneSelect calendar = binding.calendar;
            if (calendar != null) {
                StudyActivityViewModel shareViewModel = this.fragment.shareViewModel;
                calendar.selectDate(shareViewModel.activity.timeDailyVLong, true);
            }
        }
        return Unit.INSTANCE;
    }
}
