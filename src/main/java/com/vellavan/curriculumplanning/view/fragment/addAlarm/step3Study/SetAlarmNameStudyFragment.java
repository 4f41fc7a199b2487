/*
 * Lets the user pick a study for an alarm being built. It inflates its layout, checks that every
 * required child view exists and wraps the root in a ConstraintTextBinding. Once the view exists,
 * it fetches the activity-scoped StudyActivityViewModel, registers itself with
 * app.navigation.AlarmSaveCallback and shows any study name the shared alarm already holds. Events
 * from binding.container are throttled and passed to BindAlarmNameFunction, which is built with
 * this fragment. onStudySelected writes a chosen item into the shared view model and refreshes the
 * label.
 */
package com.vellavan.curriculumplanning.view.fragment.addAlarm.step3Study;

import studyclick.BindAlarmNameFunction;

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
import app.ui.ServiceStatusFragment;
import app.ui.binding.ConstraintTextBinding;

import app.alarm.AlarmSaveCallback;

import model.activity.TableActivity;

import java.util.concurrent.TimeUnit;

import me.grantland.widget.AutofitTextView;

public final class SetAlarmNameStudyFragment extends ServiceStatusFragment {

  public static final int defaultCode = 0;
  /**
   * Holds the inflated views between onCreateView and onDestroyView and is null outside that span.
   */
  public ConstraintTextBinding binding;

  /**
   * Scoped to the activity, so any other fragment of the same activity that asks for this class
   * gets the same instance and the same alarm state.
   */
  public StudyActivityViewModel shareViewModel;

  /** Stores the chosen study in the shared alarm and shows its name. */
  public static void onStudySelected(SetAlarmNameStudyFragment fragment, TableActivity item) {
    // Needs shareViewModel, which is only set in onViewCreated. The number and name go through
    // setActivityName, while the public/private flag is copied straight onto the activity.
    fragment.shareViewModel.setActivityName(item.numberActivity, item.nameActivity);
    fragment.shareViewModel.activity.isPublicOrPrivate = item.isPublicOrPrivate;
    // After onDestroyView the binding is null, so the model is still updated but the label is
    // skipped.
    if (fragment.binding != null) {
      fragment.binding.labelText.setText(AlarmSaveCallback.formatTime(item.nameActivity));
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_set_alarm_name_study, container, false);
    // Every required child view is looked up; the first missing one is reported.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the first missing view.
    // For example, if gl3 is absent, the exception names gl3's resource and nothing after it is
    // checked.
    missingId:
    {
      id = R.id.btnNameStudy;
      ConstraintLayout btnNameStudy = ViewBindings.findChildViewById(view, id);
      if (btnNameStudy == null) {
        break missingId;
      }
      id = R.id.gl1;
      if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(view, id);
      if (gl2 == null) {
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
      id = R.id.nameStudy;
      TextView nameStudy = ViewBindings.findChildViewById(view, id);
      if (nameStudy == null) {
        break missingId;
      }
      id = R.id.txtTitleSelect;
      if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      // The cast assumes the layout root is a ConstraintLayout. Only some of the checked views go
      // into the binding; the rest are only verified to exist.
      ConstraintLayout root = (ConstraintLayout) view;
      binding = new ConstraintTextBinding(root, btnNameStudy, gl2, nameStudy, 0);
      return root;
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the binding lets the old views be released; onStudySelected checks for null before
    // writing to it.
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    shareViewModel = new ViewModelProvider(requireActivity()).get(StudyActivityViewModel.class);
    // This is the app.navigation class, not the imported app.alarm AlarmSaveCallback that supplies
    // formatTime.
    app.navigation.AlarmSaveCallback.register(this);

    // An empty name means no study is stored yet, so the label keeps its inflated text.
    if (shareViewModel.activity.nameActivity.length() > 0) {
      if (binding != null) {
        binding.labelText.setText(
            AlarmSaveCallback.formatTime(
                shareViewModel.activity.nameActivity));
      }
    }
    if (binding != null) {
      // throttleFirst passes one event and drops any others in the following 1000 ms, so two
      // events 300 ms apart reach BindAlarmNameFunction only once. The subscription is kept in
      // viewDisposables.
      viewDisposables.add(
          new r7.a_2(binding.container)
              .throttleFirst(1000, TimeUnit.MILLISECONDS)
              .subscribe(
                  new BindAlarmNameFunction(SetAlarmNameStudyFragment.this)::invoke));
    }
  }
}
