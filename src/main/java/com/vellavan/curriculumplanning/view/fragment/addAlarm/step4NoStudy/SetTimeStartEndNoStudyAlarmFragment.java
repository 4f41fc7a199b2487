/*
 * Lets the user set the start and end times of an alarm that has no study attached. It inflates
 * its layout and checks it, then reads the activity-scoped StudyActivityViewModel. A stored time,
 * given as nonzero milliseconds, is formatted with TimeUtils and shown in its text view. Otherwise
 * the current hour and minute from Clock are kept only in the startTime or endTime field.
 * Throttled events on the end-time and start-time views go to SetEndTimeFunction and
 * SetStartTimeFunction, each built with this fragment.
 */
package com.vellavan.curriculumplanning.view.fragment.addAlarm.step4NoStudy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.vellavan.curriculumplanning.R;

import app.studyactivity.viewmodel.StudyActivityViewModel;
import app.time.TimeUtils;
import app.ui.ServiceStatusFragment;
import app.ui.binding.AutofitTextBinding;
import app.util.Clock;

import timeclick.SetEndTimeFunction;
import timeclick.SetStartTimeFunction;

import app.time.TimeValue;

import java.util.concurrent.TimeUnit;

import me.grantland.widget.AutofitTextView;

public final class SetTimeStartEndNoStudyAlarmFragment extends ServiceStatusFragment {

  public static final int defaultCode = 0;
  /**
   * Start time as text, set in onViewCreated from either the stored alarm or the clock. It is
   * public, so code outside this class can read or replace it.
   */
  public String startTime;
  public String endTime;
  /**
   * Non-null only between onCreateView and onDestroyView.
   */
  public AutofitTextBinding binding;
  public StudyActivityViewModel shareViewModel;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view =
        inflater.inflate(R.layout.fragment_set_alarm_time_start_end_no_study, container, false);
    // Every required child view is looked up; the first missing one is reported.
    int id;
    // Same fail-fast pattern: id is assigned before each lookup, so the message names the first
    // absent view. For example, if both are missing it names timeEnd, because timeEnd is checked
    // before timeStart.
    missingId:
    {
      id = R.id.gl1;
      if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.gl2;
      if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.gl3;
      if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.gl5;
      if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.gl6;
      if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.gl7;
      if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.icLeft;
      if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.massageSelect;
      if ((AutofitTextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.timeEnd;
      AutofitTextView timeEnd = ViewBindings.findChildViewById(view, id);
      if (timeEnd == null) {
        break missingId;
      }
      id = R.id.timeStart;
      AutofitTextView timeStart = ViewBindings.findChildViewById(view, id);
      if (timeStart == null) {
        break missingId;
      }
      id = R.id.txtTitleSelect;
      if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      // Only the two time views are passed to the binding; the guidelines, icon and titles are
      // checked for presence only.
      ConstraintLayout root = (ConstraintLayout) view;
      binding = new AutofitTextBinding(root, timeEnd, timeStart);
      return root;
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the binding releases the views; the null checks in onViewCreated guard every write
    // to it.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    shareViewModel = new ViewModelProvider(requireActivity()).get(StudyActivityViewModel.class);
    // Read once, so the start and end defaults come from the same moment.
    TimeValue times = Clock.toTimeValue(Clock.now());
    // A value of zero means no start time is stored yet.
    if (shareViewModel.activity.startTimeLong != 0) {
      startTime =
          TimeUtils.formatTimeMillis(shareViewModel.activity.startTimeLong);
      if (binding != null) {
        binding.secondText.setText(startTime);
      }
    } else {
      // Plain concatenation with no padding, so hours 9 and minutes 5 give "9:5". The text view is
      // not updated on this path and keeps its inflated text.
      this.startTime = times.hours + ":" + times.minutes;
    }
    // Same rule for the end time: zero takes the clock default, and any other value is formatted
    // and shown.
    if (shareViewModel.activity.endTimeLong != 0) {
      endTime = TimeUtils.formatTimeMillis(shareViewModel.activity.endTimeLong);
      if (binding != null) {
        this.binding.firstText.setText(endTime);
      }
    } else {
      this.endTime = times.hours + ":" + times.minutes;
    }
    if (binding != null) {
      // firstText is the view that receives endTime, so its events go to SetEndTimeFunction.
      // Events within 1000 ms after a passed one are dropped.
      viewDisposables.add(new r7.a_2(
        binding.firstText)
          .throttleFirst(1000, TimeUnit.MILLISECONDS)
          .subscribe(
            new SetEndTimeFunction(SetTimeStartEndNoStudyAlarmFragment.this)::invoke));

      // secondText, which receives startTime, feeds SetStartTimeFunction with the same throttling.
      // Both subscriptions are kept in viewDisposables.
      viewDisposables.add(new r7.a_2(
        binding.secondText)
          .throttleFirst(1000, TimeUnit.MILLISECONDS)
          .subscribe(
            new SetStartTimeFunction(SetTimeStartEndNoStudyAlarmFragment.this)::invoke));
    }
  }
}
