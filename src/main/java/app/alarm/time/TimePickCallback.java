/*
 * Handles the time picked in TimeStartEndDialog for the given fragment. The _isStart flag chooses
 * the side: the string goes to startTimeText or endTimeText, then to setStartTime or setEndTime on
 * the shared view model, and then into the matching view of the fragment's binding. A null binding
 * skips only the display, so a pick made after the view is gone still updates the fragment and the
 * view model.
 */
package app.alarm.time;

import android.widget.TextView;

import com.vellavan.curriculumplanning.view.fragment.addAlarm.step5Study.SetTimeStartEndStudyAlarmFragment;

import app.studyactivity.viewmodel.StudyActivityViewModel;

import binding.TwoLineTextBinding;

import me.grantland.widget.AutofitTextView;

import mf.Intrinsics;

import app.timepicker.TimeStartEndDialog;

/**
 * Stores the picked start or end time in the fragment and its view model
 * and shows it, if the view still exists.
 */
public final class TimePickCallback implements TimeStartEndDialog.OnTimeSelectListener {


    public final SetTimeStartEndStudyAlarmFragment fragment;

    public TimePickCallback(SetTimeStartEndStudyAlarmFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onTimeSelected(String _timeHM, boolean _isStart) {

        TextView textView;

        // Both sides are handled here. The side is chosen by the dialog's flag, not by the picker
        // that registered this callback.
        if(_isStart){
            fragment.startTimeText = _timeHM;

            StudyActivityViewModel shareViewModel2 = fragment.shareViewModel;
            if (shareViewModel2 == null) {
                Intrinsics.j("shareViewModel");
                throw null;
            }

            shareViewModel2.setStartTime(_timeHM);


            TwoLineTextBinding vb = fragment.binding;

            if (vb != null) {
                textView = (AutofitTextView) vb.startTimeView;
            } else {
                textView = null;
            }

            if (textView == null) {
                return;
            }

            String startTime = fragment.startTimeText;
            if (startTime != null) {
                textView.setText(startTime);
            } else {
                Intrinsics.j("timeStartHM");
                throw null;
            }

        }else{
            this.fragment.endTimeText = _timeHM;

            // A missing view model throws a NullPointerException through throw null, but only
            // after endTimeText has already been set.
            StudyActivityViewModel shareViewModel3 = fragment.shareViewModel;
            if (shareViewModel3 == null) {
                Intrinsics.j("shareViewModel");
                throw null;
            }

            shareViewModel3.setEndTime(_timeHM);

            TwoLineTextBinding vb = fragment.binding;

            if (vb != null) {
                textView = (AutofitTextView) vb.endTimeView;
            } else {
                textView = null;
            }

            if (textView == null) {
                return;
            }

            // Because endTimeText is read back here, a null _timeHM reaches the throw below, after
            // the field and setEndTime have already run.
            String endTime = fragment.endTimeText;
            if (endTime != null) {
                textView.setText(endTime);
            } else {
                Intrinsics.j("timeEndHM");
                throw null;
            }
        }

    }
}
