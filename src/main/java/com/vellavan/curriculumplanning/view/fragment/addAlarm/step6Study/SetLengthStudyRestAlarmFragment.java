package com.vellavan.curriculumplanning.view.fragment.addAlarm.step6Study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

import alarm.setup.AlarmTextRunnable;
import alarm.setup.StudyTextRunnable;
import alarm.setup.TimeResultCallback;
import app.studyactivity.viewmodel.StudyActivityViewModel;
import app.ui.ServiceStatusFragment;
import app.ui.binding.TwoColumnLayoutBinding;
import assumptions.AssumptionViewModel;

/**
 * Last step of the add-alarm flow for a study alarm: the study length (hours and minutes, left of
 * the rest) and the rest length (minutes). Values come from the shared alarm, else from the stored
 * defaults (assumption type 1: [study, rest] in minutes), else they stay at 0.
 */
public final class SetLengthStudyRestAlarmFragment extends ServiceStatusFragment {


    /** Stored defaults of a study alarm's lengths (TIA typeAssumption 1). */
    public static final int ASSUMPTION_TYPE = 1;

    public TwoColumnLayoutBinding binding;
    public StudyActivityViewModel shareViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_alarm_length_study_rest, container, false);
        // Holds the id being looked up, so the exception names the first missing view.
        int id;
        missingId:
        {
            id = R.id.parentRest;
            LinearLayout parentRest = ViewBindings.findChildViewById(view, id);
            if (parentRest == null) {
                break missingId;
            }
            id = R.id.parentStudy;
            LinearLayout parentStudy = ViewBindings.findChildViewById(view, id);
            if (parentStudy == null) {
                break missingId;
            }
            id = R.id.timeRest;
            TextView timeRest = ViewBindings.findChildViewById(view, id);
            if (timeRest == null) {
                break missingId;
            }
            id = R.id.timeStudy;
            TextView timeStudy = ViewBindings.findChildViewById(view, id);
            if (timeStudy == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout; any other root fails this cast.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new TwoColumnLayoutBinding(root, parentRest, parentStudy, timeRest, timeStudy);
            return root;
        }
        // getResourceName gives the full package:type/entry name of the missing id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity-scoped, so the lengths set here are saved with the other steps' values.
        shareViewModel = new ViewModelProvider(requireActivity()).get(StudyActivityViewModel.class);
        // Lengths already in the shared alarm win; TimeResultCallback only fills the empty ones.
        new ViewModelProvider(this).get(AssumptionViewModel.class).loadAssumption(ASSUMPTION_TYPE, new TimeResultCallback(this));
        if (binding != null) {
            // 7 opens the study-length dialog, 6 the rest-length dialog.
            binding.rightLayout.setOnClickListener(new app.alarm.ViewClickHandler(7, this));
            binding.leftLayout.setOnClickListener(new ui.clicklisteners.ClickHandler(6, this));
        }
    }

    /** Shows both lengths as the shared alarm holds them (0 when unset). */
    public final void refreshDurations() {
        // lengthStudy is in minutes: 135 shows as 2 hours and 15 minutes.
        int study = shareViewModel.activity.lengthStudy;
        showStudyTime(study / 60, study % 60);
        // Only the minutes past the whole hour are shown: a rest of 75 shows as 15.
        showRestMinutes(shareViewModel.activity.lengthRest % 60);
    }

    /** The study-length label (hours and minutes), picked in TimeLengthStudyDialog. */
    public final void showStudyTime(int hours, int minutes) {
        if (binding != null) {
            // Posted, so the text is set on the main thread whichever thread calls this.
            binding.rightText.post(new StudyTextRunnable(binding, this, hours, minutes, 0));
        }
    }

    /** The rest-length label (minutes), picked in TimeLengthRestDialog. */
    public final void showRestMinutes(int minutes) {
        if (binding != null) {
            // Posted for the same reason as the study label.
            binding.leftText.post(new AlarmTextRunnable(binding, this, minutes));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
