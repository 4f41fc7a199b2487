package com.vellavan.curriculumplanning.view.fragment.addAlarm.step5Study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.alarm.ForwardingConsumer;
import app.alarm.LambdaDispatchConsumer;
import app.alarm.time.ShowEndTimePicker;
import app.alarm.time.ShowStartTimePicker;
import app.studyactivity.viewmodel.StudyActivityViewModel;
import app.time.TimeUtils;
import app.time.TimeValue;
import app.ui.ServiceStatusFragment;
import app.util.Clock;
import binding.TwoLineTextBinding;

import java.util.concurrent.TimeUnit;

/**
 * Step of the add-alarm flow for a study alarm where the user sets the start and end times; values
 * are read from and kept in the shared alarm, and each time opens TimeStartEndDialog.
 */
public final class SetTimeStartEndStudyAlarmFragment extends ServiceStatusFragment {

    /** "H:mm" text of the start and end times; never null once the view exists. */
    public String startTimeText;
    public String endTimeText;
    public TwoLineTextBinding binding;
    public StudyActivityViewModel shareViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned root to the container itself.
        binding = TwoLineTextBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view is not kept; every later use checks binding for null.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity-scoped, so every step of the flow reads and writes the same alarm.
        shareViewModel = new ViewModelProvider(requireActivity()).get(StudyActivityViewModel.class);
        // One reading of now serves both fallbacks, so an unset start and an unset end get the
        // same time.
        TimeValue times = Clock.toTimeValue(Clock.now());
        // Zero means the time was never set: the field falls back to now and the view keeps the
        // layout's placeholder text.
        if (shareViewModel.activity.startTimeLong != 0) {
            startTimeText = TimeUtils.formatTimeMillis(shareViewModel.activity.startTimeLong);
            if (binding != null) {
                binding.startTimeView.setText(startTimeText);
            }
        } else {
            startTimeText = times.hours + ":" + times.minutes;
        }
        if (shareViewModel.activity.endTimeLong != 0) {
            endTimeText = TimeUtils.formatTimeMillis(shareViewModel.activity.endTimeLong);
            if (binding != null) {
                binding.endTimeView.setText(endTimeText);
            }
        } else {
            endTimeText = times.hours + ":" + times.minutes;
        }
        if (binding != null) {
            // Each time field has its own one-second throttle.
            viewDisposables.add(new r7.a_2(binding.startTimeView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new ForwardingConsumer(10, new ShowStartTimePicker(this))));
            viewDisposables.add(new r7.a_2(binding.endTimeView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new LambdaDispatchConsumer(13, new ShowEndTimePicker(this))));
        }
    }
}
