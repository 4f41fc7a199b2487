/*
 * Routes a view click to one of fourteen numbered screen actions, or to a fallback, using an
 * integer chosen when the listener is built, so one listener class serves buttons across alarm,
 * study, analysis, settings and navigation screens. Each branch casts the paired target to the
 * fragment or dialog it expects, then works on that target's own view model, binding or navigation
 * controller. Several branches change shared view model state and push it through LiveData before
 * saving the choice with AppUtils. Most navigation branches first check the current destination.
 * Nothing is kept between clicks beyond the two final fields.
 */
package ui.clicklisteners;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.activity.AddAlarmActivity;
import com.vellavan.curriculumplanning.view.activity.AddBraveZaActivity;
import com.vellavan.curriculumplanning.view.fragment.addAlarm.step1.SetAlarmTypeActivityFragment;
import com.vellavan.curriculumplanning.view.fragment.addAlarm.step6Study.SetLengthStudyRestAlarmFragment;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step4Study.SetBraveZaTypeStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.analyze.AnalyzeHomeFragment;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.helpQuestionRepetitious.HelpNotWorkAlarmFragment;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import com.vellavan.curriculumplanning.view.fragment.register.RegisterFragment;
import com.vellavan.curriculumplanning.view.fragment.setting.SetAudioFragment;
import com.vellavan.curriculumplanning.view.fragment.setting.SettingFragment;
import com.vellavan.curriculumplanning.view.fragment.showProcessAlarm.ShowProcessAlarmFragment;

import java.io.File;

import app.studyactivity.viewmodel.StudyActivityViewModel;
import app.alarm.dialog.AlarmDialog;
import app.alarm.dialog.RestartAlarmDialog;
import com.vellavan.curriculumplanning.model.analyze.AnalyzeStudyType;
import bus.RxBus;
import app.alarm.ViewCallbackAdapter;
import compat.ContextColors;
import app.ui.binding.AnalyzeHomeBinding;
import model.activity.ActivityEntity;
import alarm.setup.RestLengthPickListener;
import app.braveza.viewmodel.ShareViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import navutil.NavigationUtil;
import app.numbertest.EditNumberFragment;
import app.numbertest.HelpDialogFragment;
import app.timer.listeners.WifiNetPaymentDialog;
import app.preferences.SettingsKt;
import app.timepicker.TimeLengthRestDialog;
import app.util.AppUtils;
import compat.TabViewStyler;
import app.alarm2.AlarmViewModel;

/**
 * One instance binds one action to one target, and both are fixed at construction, so giving a
 * button a different action needs a new listener.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 1 to 14 have their own branch, and every other value,
     * including 0 and negatives, runs the fallback.
     */
    private final int actionId;
    /**
     * Held as Object so one field can carry any screen. It must be an instance of the class the
     * chosen branch casts to, or onClick throws ClassCastException at click time rather than here.
     */
    private final Object target;

    /**
     * Nothing is checked here, so a mismatched id and target only fails later, inside onClick.
     */
    public ClickHandler(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Every case ends with break, so exactly one action runs per click.
        switch (actionId) {
            case 1: {
                EditNumberFragment numberFragment = (EditNumberFragment) target;
                // A new help dialog is created on every click and is tagged
                // "dialogHelpNumberTest".
                new HelpDialogFragment().c0(numberFragment.h(), "dialogHelpNumberTest");
                break;
            }
            case 2: {
                AlarmDialog alarmDialog = (AlarmDialog) target;
                // lockDialog runs first, whether or not an alarm is attached.
                alarmDialog.lockDialog();
                ActivityEntity alarm = alarmDialog.getAlarmStore();
                if (alarm != null) {
                    AlarmViewModel alarmsViewModel = alarmDialog.viewModel;
                    // Locked until the result closes it. The delete request is sent only when
                    // an alarm is attached, and the result goes to ActionCallback 2 for this
                    // dialog.
                    alarmsViewModel.deleteAlarm(alarmDialog.O(), alarm.id, new ViewCallbackAdapter(2, alarmDialog));
                }
                break;
            }
            case 3: {
                RestartAlarmDialog restartDialog = (RestartAlarmDialog) target;
                // The dialog is dismissed before the listener runs. The listener is optional, so
                // with none set the click only closes the dialog.
                restartDialog.dismissSafely();
                RestartAlarmDialog.RestartAlarmListener cancelListener = restartDialog.listener;
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                break;
            }
            case 4: {
                WifiNetPaymentDialog paymentDialog = (WifiNetPaymentDialog) target;
                paymentDialog.X(false, false);
                break;
            }
            case 5: {
                SetAlarmTypeActivityFragment typeFragment = (SetAlarmTypeActivityFragment) target;
                typeFragment.showNoStudyTypeSelected();
                StudyActivityViewModel shareViewModel = typeFragment.shareViewModel;
                // Switching to another type clears the previously entered activity name
                if (shareViewModel.activity.nameActivity.length() > 0) {
                    ActivityEntity previous = shareViewModel.activity;
                    // Example: a name "Math" with isStudyNoStudy 0 is cleared, but with
                    // isStudyNoStudy already 1 the name is kept, so picking the same type again
                    // keeps what was typed.
                    if (previous.isStudyNoStudy != 1) {
                        previous.nameActivity = "";
                    }
                }
                ActivityEntity alarm = shareViewModel.activity;
                alarm.isStudyNoStudy = 1;
                // The same activity object is set again, and LiveData.setValue still notifies
                // active observers, so views bound to activityLiveData see type 1.
                shareViewModel.activityLiveData.setValue(alarm);
                AppUtils.saveAlarmType(typeFragment.O(), 1);
                // The RxBus singleton is created here if nothing has created it yet, so onNext is
                // never called on a null instance.
                if (RxBus.instance == null) {
                    RxBus.instance = new RxBus();
                }
                // TRUE is emitted on the shared subject only after the type is stored and saved.
                RxBus.instance.subject.onNext(Boolean.TRUE);
                break;
            }
            case 6: {
                SetLengthStudyRestAlarmFragment lengthFragment = (SetLengthStudyRestAlarmFragment) target;
                StudyActivityViewModel shareViewModel = lengthFragment.shareViewModel;
                // The dialog is built from the rest length currently stored in the shared
                // activity.
                TimeLengthRestDialog lengthDialog = new TimeLengthRestDialog(shareViewModel.activity.lengthRest);
                // The chosen length is handed back to this fragment through
                // RestLengthPickListener.
                lengthDialog.timeListener = new RestLengthPickListener(lengthFragment);
                lengthDialog.c0(lengthFragment.h(), "");
                break;
            }
            case 7: {
                SetBraveZaTypeStudyFragment lostFragment = (SetBraveZaTypeStudyFragment) target;
                // firstButton runs before the host check, so it runs under any host activity.
                lostFragment.firstButton();
                // The step count is redrawn only when the hosting activity is AddBraveZaActivity.
                // Under any other host this step is skipped.
                if (lostFragment.M() instanceof AddBraveZaActivity) {
                    ((AddBraveZaActivity) lostFragment.M()).setStudyLayout(true);
                }
                ShareViewModel shareViewModel = lostFragment.shareViewModel;
                app.tabledetail.ActivityEntity braveZa = shareViewModel.braveZa;
                // Descriptive (2) is written to the shared entry before the LiveData update and is
                // saved via AppUtils.saveBraveZaType.
                braveZa.isTestDescription = 2;
                // braveZa is the object the view model already holds, so setValue republishes the
                // in-place change to observers.
                shareViewModel.braveZaLiveData.setValue(braveZa);
                AppUtils.saveBraveZaType(lostFragment.O(), 2);
                break;
            }
            case 8: {
                AnalyzeHomeFragment analyzeFragment = (AnalyzeHomeFragment) target;
                // This is set before the tab styling and the reload, so loadAnalysis sees
                // comparison type 2.
                analyzeFragment.currentComparisonType = 2;
                // Highlight the second tab
                AnalyzeHomeBinding binding = analyzeFragment.binding;
                // Each styling step reads the binding again and skips itself when the binding or
                // the tab view is null. The rest of the branch, including the reload, still runs.
                if (binding != null && binding.tabTwoText != null) {
                    binding.tabTwoText.setBackgroundResource(R.drawable.shape_indicator_tab_lyout);
                }
                int sdk = Build.VERSION.SDK_INT;
                // The extra text styling runs only on API 21 and above, so older devices get only
                // the background and the colour.
                if (sdk >= 21) {
                    TextView selectedText = analyzeFragment.binding != null ? analyzeFragment.binding.tabTwoText : null;
                    if (selectedText != null) {
                        android.support.v4.media.a_2.A(selectedText);
                    }
                }
                binding = analyzeFragment.binding;
                if (binding != null && binding.tabTwoText != null) {
                    binding.tabTwoText.setTextColor(ContextColors.getColor(analyzeFragment.O(), R.color.colorApp3));
                }
                // Reset the first tab to its unselected look
                binding = analyzeFragment.binding;
                if (binding != null && binding.tabOneText != null) {
                    binding.tabOneText.setBackgroundResource(R.drawable.shape_daily_program2_un_select);
                }
                if (sdk >= 21) {
                    TextView unselectedText = analyzeFragment.binding != null ? analyzeFragment.binding.tabOneText : null;
                    if (unselectedText != null) {
                        TabViewStyler.applyUnselectedStyle(unselectedText);
                    }
                }
                binding = analyzeFragment.binding;
                if (binding != null && binding.tabOneText != null) {
                    binding.tabOneText.setTextColor(ContextColors.getColor(analyzeFragment.O(), R.color.colorApp5));
                }
                // Example: ordinal 0 or 2 gives GENERAL_NO_STUDY, and ordinal 1 or 3 gives
                // DETAIL_NO_STUDY.
                int ordinal = analyzeFragment.currentStudyType.ordinal();
                AnalyzeStudyType newType = AnalyzeStudyType.GENERAL_NO_STUDY;
                if (ordinal != 0 && ordinal != 2) {
                    newType = AnalyzeStudyType.DETAIL_NO_STUDY;
                }
                analyzeFragment.currentStudyType = newType;
                // The reload runs only after both the comparison type and the study type are
                // updated, so it uses the new pair.
                analyzeFragment.loadAnalysis();
                break;
            }
            case 9: {
                EditItemRoutineProgramDailyStudyFragment editFragment = (EditItemRoutineProgramDailyStudyFragment) target;
                NavDestination destination = NavigationUtil.findNavController(editFragment).getCurrentDestination();
                // Navigating up only while this screen is current stops a quick second click from
                // popping a further screen off the back stack.
                if (destination != null && destination.getId() == R.id.EditItemRoutineProgramDailyStudyFragment) {
                    NavigationUtil.findNavController(editFragment).navigateUp();
                }
                break;
            }
            case 10: {
                HelpNotWorkAlarmFragment helpFragment = (HelpNotWorkAlarmFragment) target;
                // Unlike the other up-navigation branch, this one calls navigateUp without
                // checking the current destination.
                NavigationUtil.findNavController(helpFragment).navigateUp();
                break;
            }
            case 11: {
                HomeFragment homeFragment = (HomeFragment) target;
                NavDestination destination = NavigationUtil.findNavController(homeFragment).getCurrentDestination();
                // The Intent for AddAlarmActivity is built and passed on only while HomeFragment
                // is the current destination, so a click that lands after navigating away does
                // nothing.
                if (destination != null && destination.getId() == R.id.HomeFragment) {
                    Context context = homeFragment.O();
                    homeFragment.U(new Intent(context, AddAlarmActivity.class));
                }
                break;
            }
            case 12: {
                RegisterFragment registerFragment = (RegisterFragment) target;
                // This navigates to VerificationFragment with no arguments or options and without
                // a destination check.
                NavigationUtil.findNavController(registerFragment).navigate(R.id.VerificationFragment, null, null);
                break;
            }
            case 13: {
                SetAudioFragment audioFragment = (SetAudioFragment) target;
                Bundle bundle = new Bundle();
                String path = "";
                Integer audioType = audioFragment.audioType;
                // Type 1 maps to the study voice, 3 to getVoiceAlarmRestWithBeen and 2 to the
                // no-study voice. A null type or any other value leaves the path empty, so the
                // default branch below runs.
                if (audioType != null && audioType.intValue() == 1) {
                    path = SettingsKt.getVoiceAlarmStudy(BaseApplication.Holder.getContext());
                } else if (audioType != null && audioType.intValue() == 3) {
                    path = SettingsKt.getVoiceAlarmRestWithBeen(BaseApplication.Holder.getContext());
                } else if (audioType != null && audioType.intValue() == 2) {
                    path = SettingsKt.getVoiceAlarmNoStudy(BaseApplication.Holder.getContext());
                }
                // Fall back to the default sound when no custom file is available
                if (path != null && !path.isEmpty() && new File(path).exists()) {
                    bundle.putString("PATH", path);
                } else {
                    // Example: type 3 whose stored file was deleted sends DEFAULT true and TYPE 3
                    // with no PATH, while a null type sends only DEFAULT.
                    bundle.putBoolean("DEFAULT", true);
                    if (audioType != null) {
                        bundle.putInt("TYPE", audioType);
                    }
                }
                NavController navController = audioFragment.navController;
                NavDestination destination = navController.getCurrentDestination();
                // The destination check uses the fragment's stored navController, but the
                // navigation goes through NavigationUtil.findNavController. Navigation happens
                // only while SetAudioFragment is current.
                if (destination != null && destination.getId() == R.id.SetAudioFragment) {
                    NavigationUtil.findNavController(audioFragment).navigate(R.id.actionSetting_playerFragment, bundle, null);
                }
                break;
            }
            case 14: {
                SettingFragment settingFragment = (SettingFragment) target;
                NavDestination destination = settingFragment.navController.getCurrentDestination();
                if (destination != null && destination.getId() == R.id.SettingFragment) {
                    Bundle bundle = new Bundle();
                    // The audio screen receives 3 under the key "id", which is the only value this
                    // branch sends.
                    bundle.putInt("id", 3);
                    settingFragment.navController.navigate(R.id.actionSetting_SetAudioFragment, bundle, null);
                }
                break;
            }
            // This runs for any actionId outside 1 to 14, and the target must then be a
            // ShowProcessAlarmFragment.
            default:
                ((ShowProcessAlarmFragment) target).openMainApp();
                break;
        }
    }
}
