/*
 * Function object that, when invoked with Unit, opens a TimeStartEndDialog for the start time of
 * the fragment's study alarm. It parses the fragment's start time text into a TimeValue and passes
 * it, with true as the first argument, along with the view model's day index and hasChanged flag.
 * A TimePickCallback bound to the same fragment receives the chosen time.
 */
package app.alarm.time;

import kotlin.Unit;

import com.vellavan.curriculumplanning.view.fragment.addAlarm.step5Study.SetTimeStartEndStudyAlarmFragment;

import app.studyactivity.viewmodel.StudyActivityViewModel;

import app.time.TimeValue;

import kotlin.jvm.functions.Function1;

import mf.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.timepicker.TimeStartEndDialog;

import app.util.Clock;

/**
 * Opens the time picker for the start time of the study alarm.
 */
public final class ShowStartTimePicker extends Lambda implements Function1 {



    public final SetTimeStartEndStudyAlarmFragment fragment;



    @Override
    public final Object invoke(Object obt) {

        TimeStartEndDialog timePicker = null;
        Unit unit = (Unit) obt;

        StudyActivityViewModel shareViewModel = fragment.shareViewModel;
        // This check and the start text check below both end in throw null, a
        // NullPointerException, so invoke needs both values present.
        if (shareViewModel == null) {
            Intrinsics.j("shareViewModel");
            throw null;
        }
        boolean newTimePickerListener = shareViewModel.hasChanged;
        int i = shareViewModel.dayIndex;
        String str = fragment.startTimeText;
        if (str == null) {
            Intrinsics.j("timeStartHM");
            throw null;
        }
        TimeValue timeValue = Clock.parseTime(str);
        timePicker = new TimeStartEndDialog(true, i, newTimePickerListener, timeValue);
        timePicker.setOnTimeSelectListener(new TimePickCallback(fragment));

        timePicker.c0(fragment.h(), "");
        return Unit.INSTANCE;





    }

    public ShowStartTimePicker(SetTimeStartEndStudyAlarmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


}
