/*
 * Routes clicks from many unrelated screens through one listener: the constructor stores an
 * integer action type and an untyped target, and onClick casts the target to the class that type
 * expects and runs that screen's action. Types 0 to 18 are tested in order, and any other value
 * falls through to the settings branch at the end. The pairing of type and target class is a
 * precondition, because a mismatch fails with ClassCastException only when the view is clicked.
 * Several branches read fields that the Intrinsics helper rejects with an exception while they are
 * still unset.
 */
package app.alarm;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.activity.AddBraveZaActivity;
import com.vellavan.curriculumplanning.view.activity.AddTimerActivity;
import com.vellavan.curriculumplanning.view.activity.ShowAlarmActivity;
import com.vellavan.curriculumplanning.view.dialog.cancelDeleteRestartAlarm.SavePerformedAlarmDialogFragment;
import com.vellavan.curriculumplanning.view.fragment.addAlarm.step4Study.SetAlarmTypeStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.addAlarm.step6Study.SetLengthStudyRestAlarmFragment;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step4Study.SetBraveZaTypeStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.addTimer.step1.SetTypeActivityTimerFragment;
import com.vellavan.curriculumplanning.view.fragment.addTimer.step3Study.SetTypeStudyTimerFragment;
import com.vellavan.curriculumplanning.view.fragment.analyze.AnalyzeHomeFragment;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import com.vellavan.curriculumplanning.view.fragment.setting.SetAudioFragment;
import com.vellavan.curriculumplanning.view.fragment.setting.SettingFragment;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;

import app.studyactivity.viewmodel.StudyActivityViewModel;
import app.braveza.viewmodel.ShareViewModel;
import model.activity.ActivityEntity;
import app.alarm.dialog.RestartAlarmDialog;
import app.numbertest.AddNumberFragment;
import app.numbertest.HelpDialogFragment;
import app.settings.audio.AudioPickerLauncher;
import app.study.dialog.StudyTypeDialog;
import app.timepicker.TimeLengthStudyDialog;
import app.timepicker.TimeStartEndDialog;
import app.timer.viewmodel.SetTimerShareViewModel;
import app.ui.binding.StudyNameDialogBinding;
import app.util.AppUtils;
import callbacks.ResourceCallback;
import dates.DateTimeFormatter;
import alarm.setup.StudyLengthPickListener;
import mf.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import app.countdown.Resource;
import response.ResponseData;
import app.list.RoutineListDialog;
import app.routine.table.TableMainRoutineProgram;
import model.activity.TableActivity;
import app.model2.TableMainTimer;
import app.alarm2.AlarmViewModel;
import viewmodel.RestartAlarmCallback;
import viewstate.ViewState;

/** Shared click listener; the action type selects which screen action runs. */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 18 run the final settings branch.
     */
    private final int actionType;
    /**
     * Cast in onClick to the class its action type needs; for type 12 it is a view binding rather
     * than a screen.
     */
    private final Object target;

    public ViewClickHandler(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        final int t = this.actionType;
        final Object self = this.target;
        // Types 0 and 1 only close their activity.
        if (t == 0) {
            AddTimerActivity host = (AddTimerActivity) self;
            host.finish();
            return;
        }
        if (t == 1) {
            ShowAlarmActivity host = (ShowAlarmActivity) self;
            host.finish();
            return;
        }
        if (t == 2) {
            AddNumberFragment host = (AddNumberFragment) self;
            // Shows the number-test help dialog on the parent fragment manager under a fixed tag.
            new HelpDialogFragment().show(host.getParentFragmentManager(), "dialogHelpNumberTest");
            return;
        }
        if (t == 3) {
            RestartAlarmDialog host = (RestartAlarmDialog) self;
            host.prepareRestart();
            // With no stored entity the dialog is dismissed without calling the view model.
            ActivityEntity entity = host.getAlarmStore();
            if (entity != null) {
                AlarmViewModel viewModel = host.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alarmsViewModel");
                    throw null;
                }
                Context context = host.requireContext();
                ResourceCallback callback = new ResourceCallback(5, host);
                ResponseData data = new ResponseData();
                // The callback receives a status-3 resource first, before either the error below
                // or the result of the asynchronous load.
                callback.onResult(new Resource<>(3, null, null));
                // Only an inactive entity is reloaded by id and restarted through
                // RestartAlarmCallback, which shares the same ResponseData; an active one is
                // reported at once as an error with code -1.
                if (!entity.statusActive) {
                    viewModel.resourceHelper.loadAlarmById(3, context, entity.id,
                            new RestartAlarmCallback(viewModel, entity, context, callback, data));
                } else {
                    callback.onResult(Resource.error(-1, data,
                            "\u0627\u06cc\u0646 \u0645\u0648\u0631\u062f \u0641\u0639\u0627\u0644 \u0628\u0648\u062f\u0647 \u0627\u0633\u062a \u0648 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0641\u0639\u0627\u0644 \u0634\u062f\u0646 \u0645\u062c\u062f\u062f \u0646\u062f\u0627\u0631\u062f"));
                }
            } else {
                host.dismiss();
            }
            return;
        }
        if (t == 4) {
            SavePerformedAlarmDialogFragment host = (SavePerformedAlarmDialogFragment) self;
            // The dialog is dismissed before the listener's onCancel runs; with no listener only
            // the dismissal happens.
            host.dismiss();
            SavePerformedAlarmDialogFragment.Callback listener = host.getListener2();
            if (listener != null) listener.onCancel();
            return;
        }
        if (t == 5) {
            TimeStartEndDialog host = (TimeStartEndDialog) self;
            TimeStartEndDialog.OnTimeSelectListener listener = host.listener;
            if (listener != null) {
                // The time string joins the two-digit hour and minute with a colon and goes to the
                // listener together with isStartTime; the dialog closes even when there is no
                // listener.
                String time = DateTimeFormatter.twoDigits(host.selectedHour) + ":" + DateTimeFormatter.twoDigits(host.selectedMinute);
                listener.onTimeSelected(time, host.isStartTime);
            }
            host.dismiss();
            return;
        }
        if (t == 6) {
            // Type 6 sets the alarm activity's isTestDescription to 2, sets the same object on the
            // LiveData again so observers are notified, and stores 2 as the selected type.
            SetAlarmTypeStudyFragment host = (SetAlarmTypeStudyFragment) self;
            host.select1();
            StudyActivityViewModel viewModel = host.shareViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shareViewModel");
                throw null;
            }
            ActivityEntity act = viewModel.activity;
            act.isTestDescription = 2;
            // setValue delivers synchronously and must run on the main thread, which a click
            // callback does.
            viewModel.activityLiveData.setValue(act);
            AppUtils.saveSelectedType(host.requireContext(), 2);
            return;
        }
        if (t == 7) {
            SetLengthStudyRestAlarmFragment host = (SetLengthStudyRestAlarmFragment) self;
            StudyActivityViewModel viewModel = host.shareViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shareViewModel");
                throw null;
            }
            int minutes = viewModel.activity.lengthStudy;
            // The dialog opens with the current lengthStudy from the shared view model, and
            // StudyLengthPickListener receives the chosen value.
            TimeLengthStudyDialog dialog = new TimeLengthStudyDialog(minutes);
            dialog.timeListener = new StudyLengthPickListener(host);
            dialog.show(host.getParentFragmentManager(), "");
            return;
        }
        if (t == 8) {
            SetBraveZaTypeStudyFragment host = (SetBraveZaTypeStudyFragment) self;
            host.secondButton();
            ShareViewModel viewModel = host.shareViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shareViewModel");
                throw null;
            }
            app.tabledetail.ActivityEntity act = viewModel.braveZa;
            // Test (1): the number-of-tests step follows the length step.
            act.isTestDescription = 1;
            viewModel.braveZaLiveData.setValue(act);
            // Only AddBraveZaActivity has step tracking; under another host activity the step
            // update is skipped.
            if (host.getActivity() instanceof AddBraveZaActivity) {
                ((AddBraveZaActivity) host.getActivity()).setStudyLayout(true);
            }
            // Stores 1 as the selected type, the counterpart of the 2 stored by type 6.
            AppUtils.saveSelectedType(host.requireContext(), 1);
            return;
        }
        if (t == 9) {
            SetTypeActivityTimerFragment host = (SetTypeActivityTimerFragment) self;
            // Type 9 switches the timer to study mode 2, the three-step flow that
            // AddTimerNavigationAction follows.
            host.showNoStudyTypeSelected();
            SetTimerShareViewModel viewModel = host.setTimerShareViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("setTimerShareViewModel");
                throw null;
            }
            // The activity name is cleared only when it is non-empty and the mode was not already
            // 2, so selecting this option again keeps a typed name.
            if (viewModel.mainTimer.activityName.length() > 0) {
                TableMainTimer ment = viewModel.mainTimer;
                if (ment.studyMode != 2) {
                    ment.activityName = "";
                }
            }
            TableMainTimer ment = viewModel.mainTimer;
            ment.studyMode = 2;
            // postValue hands the update to the main thread asynchronously; the choice is also
            // stored under TYPE_ACTIVITY_TIMER in the setting preferences.
            viewModel.mainTimerLiveData.postValue(ment);
            host.requireContext().getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putInt("TYPE_ACTIVITY_TIMER", 2).apply();
            // ViewState.instance is created on first use; its changes stream, when present,
            // receives false.
            if (ViewState.instance == null) {
                ViewState.instance = new ViewState();
            }
            ViewState state = ViewState.instance;
            if (state != null && state.changes != null) {
                state.changes.onNext(false);
            }
            return;
        }
        if (t == 10) {
            SetTypeStudyTimerFragment host = (SetTypeStudyTimerFragment) self;
            // Type 10 sets the timer's testFlag to 2, posts it and stores 2 under
            // TYPE_STUDY_TIMER.
            host.highlightFirstOption();
            SetTimerShareViewModel viewModel = host.shareViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shareViewModel");
                throw null;
            }
            TableMainTimer ment = viewModel.mainTimer;
            ment.testFlag = 2;
            viewModel.mainTimerLiveData.postValue(ment);
            host.requireContext().getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putInt("TYPE_STUDY_TIMER", 2).apply();
            return;
        }
        if (t == 11) {
            AnalyzeHomeFragment host = (AnalyzeHomeFragment) self;
            // Type 11 only refreshes the analyze screen's tab selection.
            host.updateTabSelection();
            return;
        }
        if (t == 12) {
            // Here the target is a dialog binding: the keyboard is hidden through its root view
            // and focus is cleared from the name field.
            StudyNameDialogBinding binding = (StudyNameDialogBinding) self;
            ConstraintLayout layout = binding.root;
            AppUtils.hideKeyboard(layout);
            View widget = binding.edNameStudy;
            widget.clearFocus();
            return;
        }
        if (t == 13) {
            StudyTypeDialog host = (StudyTypeDialog) self;
            StudyTypeDialog.OnStudyTypeActionListener listener = host.actionListener;
            if (listener != null) {
                ArrayList<Integer> list = new ArrayList<>();
                // onItemDeleted receives a newly built TableActivity with zero ids and counts,
                // empty strings, an empty list and false.
                listener.onItemDeleted(new TableActivity(0L, 0L, 0L, "", 0, 0, list, 0, 0, 0, "", "", false, 0L));
            }
            return;
        }
        if (t == 14) {
            EditItemProgramDailyNoStudyFragment host = (EditItemProgramDailyNoStudyFragment) self;
            NavController nav = host.navigator;
            if (nav == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            NavDestination destination = nav.getCurrentDestination();
            // navigateUp runs only while this fragment is the current destination, so a second
            // click after the screen has already left does not pop another entry.
            if (destination != null && destination.getId() == R.id.EditItemProgramDailyNoStudyFragment) {
                NavController nav2 = host.navigator;
                if (nav2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                nav2.navigateUp();
            }
            return;
        }
        if (t == 15) {
            HomeFragment host = (HomeFragment) self;
            host.checkPendingDialog();
            return;
        }
        if (t == 16) {
            RoutineProgramFragment host = (RoutineProgramFragment) self;
            // Type 16 finds the NavController through NavHostFragment instead of a stored field,
            // then pops back.
            NavHostFragment.findNavController(host).navigateUp();
            return;
        }
        if (t == 17) {
            RoutineListDialog host = (RoutineListDialog) self;
            RoutineListDialog.RoutineListListener listener = host.listener20;
            if (listener != null) {
                // onRename receives a newly built TableMainRoutineProgram; nothing happens without
                // a listener.
                listener.onRename(new TableMainRoutineProgram());
            }
            return;
        }
        if (t == 18) {
            SetAudioFragment host = (SetAudioFragment) self;
            String perm2;
            // API 33 and above request READ_MEDIA_AUDIO and older versions WRITE_EXTERNAL_STORAGE,
            // so on API 34 only READ_MEDIA_AUDIO is asked for. Permissions.check gets no rationale
            // and uses AudioPickerLauncher as its handler.
            if (Build.VERSION.SDK_INT >= 33) {
                perm2 = "android.permission.READ_MEDIA_AUDIO";
            } else {
                perm2 = "android.permission.WRITE_EXTERNAL_STORAGE";
            }
            Context context = host.getContext();
            AudioPickerLauncher launcher = new AudioPickerLauncher(host);
            String[] perms = {perm2};
            Permissions.check(context, perms, null, launcher);
            return;
        }
        // Any action type not matched above lands here, with the target treated as
        // SettingFragment.
        SettingFragment host = (SettingFragment) self;
        NavController nav = host.navController;
        if (nav == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        NavDestination destination = nav.getCurrentDestination();
        // The audio screen opens with id 1 only while SettingFragment is the current destination,
        // so repeated clicks do not stack navigations.
        if (destination != null && destination.getId() == R.id.SettingFragment) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", 1);
            NavController nav2 = host.navController;
            if (nav2 != null) {
                nav2.navigate(R.id.actionSetting_SetAudioFragment, bundle, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        }
    }
}
