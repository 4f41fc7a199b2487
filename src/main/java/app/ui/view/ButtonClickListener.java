/*
 * One click listener shared by many screens: the type code picks a branch, and obj is cast to the
 * fragment that branch expects, so a mismatched pair fails with ClassCastException on the first
 * click. Branches restyle option buttons, write choices into shared view models and the "setting"
 * preferences, save a performed alarm, page through dates, toggle playback, or pop the navigation
 * stack. Required fields such as view models, navController and calendarEnd end their branch with
 * a thrown exception when missing, while absent bindings or child fragments are skipped without
 * error.
 */
package app.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import app.alarm.dialog.SaveConflictCallback;
import app.alarm.dialog.SaveResultCallback;
import app.daily.DailyDoneFragment;
import app.daily.ProgramListFragment;
import app.braveza.BraveZaLengthListener;
import app.braveza.viewmodel.ShareViewModel;
import app.model.AlarmRecord;
import app.model2.TableMainTimer;
import app.numbertest.AddNumberFragment;
import app.numbertest.EditNumberFragment;
import app.player.PlayerBinding;
import app.studyactivity.viewmodel.StudyActivityViewModel;
import model.activity.ActivityEntity;
import app.timepicker.TimeLengthLostDialog;
import app.timer.viewmodel.SetTimerShareViewModel;
import app.ui.binding.AddNumberTrueFalseTestBinding;
import app.ui.binding.DialogSaveBinding;
import app.util.AppUtils;
import app.util.Clock;
import app.viewmodel.tablesave.TableDetailSaveViewModel;
import viewstate.ViewState;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.dialog.cancelDeleteRestartAlarm.SavePerformedAlarmDialogFragment;
import com.vellavan.curriculumplanning.view.fragment.addAlarm.step4Study.SetAlarmTypeStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step4NoStudy.SetBraveZaLengthNoStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.addTimer.step1.SetTypeActivityTimerFragment;
import com.vellavan.curriculumplanning.view.fragment.addTimer.step3Study.SetTypeStudyTimerFragment;
import com.vellavan.curriculumplanning.view.fragment.analyze.AnalyzeHomeFragment;
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment;
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.selteTix.SelteTixFragment;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyNoStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.player.PlayerFragment;
import com.vellavan.curriculumplanning.view.fragment.setting.SettingFragment;

import java.util.Calendar;


public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Branch selector: 1 to 12 pick the cases below, and any other value, including 0 and
     * negatives, falls to the default settings branch.
     */
    public final int type;
    /**
     * Owner of the clicked view; its runtime type must match the cast made by the case its type
     * code selects.
     */
    public final Object obj;

    public ButtonClickListener(int i, Object obj) {
        this.type = i;
        this.obj = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reused by cases 6, 11 and 12 as a 0/1 flag, starting at 0 on every click.
        int condition = 0;
        switch (this.type) {
            case 1:
                AddNumberFragment addNumberFragment = (AddNumberFragment) this.obj;
                mf.g_2.f("this$0", addNumberFragment);
                AddNumberTrueFalseTestBinding addNumberTrueFalseTestBinding = addNumberFragment.binding;
                if (addNumberTrueFalseTestBinding != null) {
                    // Selects option 3: the two other type buttons get the unselected background
                    // and default text color, typeTimer the selected pair. With no binding the
                    // click changes nothing, not even selectedType.
                    addNumberFragment.selectedType = 3;
                    addNumberTrueFalseTestBinding.typeEducational.setBackground(z.b_2.d(addNumberFragment.O(), R.drawable.shape_type_test_un_selected));
                    addNumberTrueFalseTestBinding.typeEducational.setTextColor(z.b_2.b(addNumberFragment.O(), R.color.color_text_button_type2_default));
                    addNumberTrueFalseTestBinding.typeReview.setBackground(z.b_2.d(addNumberFragment.O(), R.drawable.shape_type_test_un_selected));
                    addNumberTrueFalseTestBinding.typeReview.setTextColor(z.b_2.b(addNumberFragment.O(), R.color.color_text_button_type2_default));
                    addNumberTrueFalseTestBinding.typeTimer.setBackground(z.b_2.d(addNumberFragment.O(), R.drawable.shape_type_test_selected));
                    addNumberTrueFalseTestBinding.typeTimer.setTextColor(z.b_2.b(addNumberFragment.O(), R.color.color_text_button_type2_select));
                    return;
                }
                return;

            case 2:
                EditNumberFragment editNumberFragment = (EditNumberFragment) this.obj;
                mf.g_2.f("this$0", editNumberFragment);
                editNumberFragment.selectTypeThree();
                return;

            case 3:
                SavePerformedAlarmDialogFragment savePerformedAlarmDialogFragment = (SavePerformedAlarmDialogFragment) this.obj;
                mf.g_2.f("this$0", savePerformedAlarmDialogFragment);
                // The dialog is locked and its buttons hidden before saving, so another tap cannot
                // start a second save; INVISIBLE keeps the buttons' layout space, so the dialog
                // does not resize while loading.
                savePerformedAlarmDialogFragment.lockDialog();
                DialogSaveBinding dialogSaveBinding = savePerformedAlarmDialogFragment.binding;
                View view2 = null;
                View view3 = dialogSaveBinding != null ? dialogSaveBinding.loadingView : null;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
                DialogSaveBinding dialogSaveBinding2 = savePerformedAlarmDialogFragment.binding;
                View view4 = dialogSaveBinding2 != null ? dialogSaveBinding2.saveButton : null;
                if (view4 != null) {
                    view4.setVisibility(View.INVISIBLE);
                }
                DialogSaveBinding dialogSaveBinding3 = savePerformedAlarmDialogFragment.binding;
                if (dialogSaveBinding3 != null) {
                    view2 = dialogSaveBinding3.cancelButton;
                }
                if (view2 != null) {
                    view2.setVisibility(View.INVISIBLE);
                }
                Calendar calendar = savePerformedAlarmDialogFragment.calendarEnd;
                // The end time is required; without it the branch throws before anything is saved.
                if (calendar == null) {
                    mf.g_2.j("calendarEnd");
                    throw null;
                }
                SaveResultCallback resultCallback = new SaveResultCallback(savePerformedAlarmDialogFragment);
                // A new record is built with its content from the study record, its start from the
                // alarm record and its end from calendarEnd.
                app.tabledetail.ActivityEntity tableActivity = new app.tabledetail.ActivityEntity();
                ActivityEntity activityEntity = savePerformedAlarmDialogFragment.studyRecord;
                AlarmRecord alarmRecord = savePerformedAlarmDialogFragment.alarmRecord;
                // The error result is sent here when either record is null.
                if (activityEntity == null || alarmRecord == null) {
                    resultCallback.onResult(-1, "error");
                } else {
                    mf.g_2.c(activityEntity);
                    tableActivity.setNameActivity(activityEntity.nameActivity);
                    tableActivity.numberActivity = activityEntity.numberActivity;
                    // Every record saved here gets way code 2 and isCalculate false.
                    tableActivity.isWayTimerAlarmManual = 2;
                    tableActivity.isCalculate = false;
                    // Daily, weekly, month and year values are copied unchanged from the study
                    // record.
                    tableActivity.timeDailyVLong = activityEntity.timeDailyVLong;
                    String str = activityEntity.timeDailyVTxt;
                    mf.g_2.f("<set-?>", str);
                    tableActivity.timeDailyVTxt = str;
                    tableActivity.timeWeeklyVLong = activityEntity.timeWeeklyVLong;
                    String str2 = activityEntity.timeWeeklyVTxt;
                    mf.g_2.f("<set-?>", str2);
                    tableActivity.timeWeeklyVTxt = str2;
                    tableActivity.monthV = activityEntity.monthV;
                    tableActivity.yearV = activityEntity.yearV;
                    mf.g_2.c(alarmRecord);
                    // The start is taken from the alarm both as millis and as text, and the text
                    // form later feeds the length calculation.
                    tableActivity.startTimeLong = alarmRecord.startTimeLong;
                    String str3 = alarmRecord.startTimeTxt;
                    mf.g_2.f("<set-?>", str3);
                    tableActivity.startTimeTxt = str3;
                    tableActivity.endTimeLong = calendar.getTimeInMillis();
                    String endTimeTxt = AppUtils.formatDateTimeMillis(calendar.getTimeInMillis());
                    mf.g_2.e("convertTimeMilliToTxtCal\u2026darStartNew.timeInMillis)", endTimeTxt);
                    tableActivity.endTimeTxt = endTimeTxt;
                    // Length is the minutes between the start text and calendarEnd, converted to
                    // milliseconds; the long cast happens before the multiply, so large spans do
                    // not overflow int. E.g. 45 minutes gives 2,700,000 ms, while 40,000 minutes
                    // would give 2.4 billion, beyond int range.
                    int minutesBetween = Clock.minutesBetween(AppUtils.parseDateTime(tableActivity.startTimeTxt), calendar);
                    tableActivity.lengthTimeRunActivity = (long) minutesBetween * 60000;
                    // A value of 1 keeps the study fields; any other value, 0 included, is stored
                    // as 2 with the immediate and necessary fields copied instead.
                    if (activityEntity.isStudyNoStudy == 1) {
                        tableActivity.isStudyNoStudy = 1;
                        tableActivity.isPublicOrPrivate = activityEntity.isPublicOrPrivate;
                        tableActivity.isTestDescription = activityEntity.isTestDescription;
                    } else {
                        tableActivity.isStudyNoStudy = 2;
                        tableActivity.isImmediateNoImmediate = activityEntity.isImmediateNoImmediate;
                        tableActivity.isNecessaryNoNecessary = activityEntity.isNecessaryNoNecessary;
                    }
                    // Only a positive length is saved; zero or negative minutes report -1 and
                    // "error" through the same callback used for a missing record.
                    if (minutesBetween > 0) {
                        TableDetailSaveViewModel tableDetailSaveViewModel = savePerformedAlarmDialogFragment.saveViewModel;
                        if (tableDetailSaveViewModel == null) {
                            mf.g_2.j("saveViewModel");
                            throw null;
                        }
                        // The outcome is left to the view model's conflict check and
                        // SaveConflictCallback, which receives the record and resultCallback; the
                        // branch returns right after handing them off.
                        tableDetailSaveViewModel.checkConflictsAndSave(tableActivity, new SaveConflictCallback(savePerformedAlarmDialogFragment, tableActivity, resultCallback));
                        return;
                    }
                    resultCallback.onResult(-1, "error");
                    return;
                }
                return;

            case 4:
                SetAlarmTypeStudyFragment setAlarmTypeStudyFragment = (SetAlarmTypeStudyFragment) this.obj;
                mf.g_2.f("this$0", setAlarmTypeStudyFragment);
                setAlarmTypeStudyFragment.selectSecondOption();
                StudyActivityViewModel studyActivityViewModel = setAlarmTypeStudyFragment.shareViewModel;
                if (studyActivityViewModel != null) {
                    ActivityEntity activityEntity2 = studyActivityViewModel.activity;
                    // Sets the test flag to 1 and assigns the same object back to the LiveData, so
                    // observers are notified of the in-place change; the choice is also persisted
                    // through AppUtils.
                    activityEntity2.isTestDescription = 1;
                    studyActivityViewModel.activityLiveData.setValue(activityEntity2);
                    AppUtils.saveStudyAlarmType(setAlarmTypeStudyFragment.O(), 1);
                    return;
                }
                mf.g_2.j("shareViewModel");
                throw null;

            case 5:
                SetBraveZaLengthNoStudyFragment setBraveZaLengthNoStudyFragment = (SetBraveZaLengthNoStudyFragment) this.obj;
                mf.g_2.f("this$0", setBraveZaLengthNoStudyFragment);
                ShareViewModel shareViewModel = setBraveZaLengthNoStudyFragment.shareViewModel;
                if (shareViewModel != null) {
                    // The stored length is in milliseconds; integer division truncates to whole
                    // minutes, e.g. 5,430,000 ms gives 90, and the dialog opens preset to that
                    // value.
                    int lengthMinutes = (int) (shareViewModel.braveZa.lengthTimeRunActivity / 60000);
                    TimeLengthLostDialog timeLengthLostDialog = new TimeLengthLostDialog(lengthMinutes, false);
                    // The listener is attached before the dialog is shown, so the picked length
                    // comes back to this fragment through BraveZaLengthListener.
                    timeLengthLostDialog.timeListener = new BraveZaLengthListener(setBraveZaLengthNoStudyFragment);
                    timeLengthLostDialog.c0(setBraveZaLengthNoStudyFragment.h(), "");
                    return;
                }
                mf.g_2.j("shareViewModel");
                throw null;

            case 6:
                SetTypeActivityTimerFragment setTypeActivityTimerFragment = (SetTypeActivityTimerFragment) this.obj;
                mf.g_2.f("this$0", setTypeActivityTimerFragment);
                setTypeActivityTimerFragment.showStudyTypeSelected();
                SetTimerShareViewModel setTimerShareViewModel = setTypeActivityTimerFragment.setTimerShareViewModel;
                if (setTimerShareViewModel != null) {
                    // An entered activity name is kept only if the timer was already in study mode
                    // 1; otherwise it is cleared, so a name picked under another mode is not
                    // carried over.
                    if (setTimerShareViewModel.mainTimer.activityName.length() > 0) {
                        condition = 1;
                    }
                    if (condition != 0) {
                        SetTimerShareViewModel setTimerShareViewModel2 = setTypeActivityTimerFragment.setTimerShareViewModel;
                        if (setTimerShareViewModel2 == null) {
                            mf.g_2.j("setTimerShareViewModel");
                            throw null;
                        }
                        TableMainTimer tableMainTimer2 = setTimerShareViewModel2.mainTimer;
                        if (tableMainTimer2.studyMode != 1) {
                            tableMainTimer2.activityName = "";
                        }
                    }
                    SetTimerShareViewModel setTimerShareViewModel3 = setTypeActivityTimerFragment.setTimerShareViewModel;
                    if (setTimerShareViewModel3 == null) {
                        mf.g_2.j("setTimerShareViewModel");
                        throw null;
                    }
                    // Study mode 1 is set, republished and persisted under TYPE_ACTIVITY_TIMER;
                    // apply writes to disk asynchronously, while the in-memory value is visible at
                    // once.
                    setTimerShareViewModel3.mainTimer.studyMode = 1;
                    setTimerShareViewModel3.mainTimerLiveData.setValue(setTimerShareViewModel3.mainTimer);
                    SharedPreferences.Editor editorEdit = setTypeActivityTimerFragment.O().getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
                    editorEdit.putInt("TYPE_ACTIVITY_TIMER", 1);
                    editorEdit.apply();
                    // ViewState is created lazily on first use, then true is pushed to its changes
                    // subject so subscribers learn of the change; with no subject nothing is
                    // emitted.
                    if (ViewState.instance == null) {
                        ViewState.instance = new ViewState();
                    }
                    ViewState viewState = ViewState.instance;
                    if (viewState != null) {
                        io.reactivex.rxjava3.subjects.PublishSubject<Boolean> subject = viewState.changes;
                        if (subject != null) {
                            subject.onNext(true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                mf.g_2.j("setTimerShareViewModel");
                throw null;

            case 7:
                SetTypeStudyTimerFragment setTypeStudyTimerFragment = (SetTypeStudyTimerFragment) this.obj;
                mf.g_2.f("this$0", setTypeStudyTimerFragment);
                setTypeStudyTimerFragment.highlightSefondOption();
                SetTimerShareViewModel setTimerShareViewModel4 = setTypeStudyTimerFragment.shareViewModel;
                if (setTimerShareViewModel4 == null) {
                    mf.g_2.j("shareViewModel");
                    throw null;
                }
                TableMainTimer tableMainTimer3 = setTimerShareViewModel4.mainTimer;
                // Same pattern as case 6, for the study timer: set the flag to 1, republish it,
                // and persist TYPE_STUDY_TIMER as 1.
                tableMainTimer3.testFlag = 1;
                setTimerShareViewModel4.mainTimerLiveData.setValue(tableMainTimer3);
                SharedPreferences.Editor editorEdit2 = setTypeStudyTimerFragment.O().getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
                editorEdit2.putInt("TYPE_STUDY_TIMER", 1);
                editorEdit2.apply();
                return;

            case 8:
                AnalyzeHomeFragment analyzeHomeFragment = (AnalyzeHomeFragment) this.obj;
                mf.g_2.f("this$0", analyzeHomeFragment);
                // The offset steps one toward the present and is clamped at 0: -3 becomes -2, but
                // 0 becomes 1 and is reset to 0, so the label and analysis reload even when
                // nothing moved.
                int i8 = analyzeHomeFragment.offset + 1;
                analyzeHomeFragment.offset = i8;
                if (i8 > 0) {
                    analyzeHomeFragment.offset = 0;
                }
                analyzeHomeFragment.updateDateLabel();
                analyzeHomeFragment.loadAnalysis();
                return;

            case 9:
                DailyHomeFragment dailyHomeFragment = (DailyHomeFragment) this.obj;
                mf.g_2.f("this$0", dailyHomeFragment);
                // The tab index steps back by one, with no lower bound checked here, before the
                // title and tab clickability are refreshed.
                int i10 = dailyHomeFragment.selectedTabIndex - 1;
                dailyHomeFragment.selectedTabIndex = i10;
                dailyHomeFragment.updateDateTitle(i10);
                dailyHomeFragment.updateTabsClickable();
                // The same index is pushed to both child fragments, as day of week and as day
                // count, and each reloads; a child not yet created is skipped.
                DailyDoneFragment dailyDoneFragment = dailyHomeFragment.dailyFragment;
                if (dailyDoneFragment != null) {
                    dailyDoneFragment.dayOfWeek = dailyHomeFragment.selectedTabIndex;
                    dailyDoneFragment.loadPerformedDay();
                }
                ProgramListFragment programListFragment = dailyHomeFragment.historyFragment;
                if (programListFragment != null) {
                    programListFragment.dayCount = dailyHomeFragment.selectedTabIndex;
                    programListFragment.loadPrograms();
                    return;
                }
                return;

            case 10:
                SelteTixFragment selteTixFragment = (SelteTixFragment) this.obj;
                mf.g_2.f("this$0", selteTixFragment);
                androidx.navigation.NavController navController = selteTixFragment.navController;
                if (navController != null) {
                    // Returns to the previous destination.
                    navController.popBackStack();
                    return;
                }
                mf.g_2.j("navController");
                throw null;

            case 11:
                EditItemRoutineProgramDailyNoStudyFragment editItemRoutineProgramDailyNoStudyFragment = (EditItemRoutineProgramDailyNoStudyFragment) this.obj;
                mf.g_2.f("this$0", editItemRoutineProgramDailyNoStudyFragment);
                androidx.navigation.NavController navController2 = editItemRoutineProgramDailyNoStudyFragment.navController;
                if (navController2 == null) {
                    mf.g_2.j("navController");
                    throw null;
                }
                androidx.navigation.NavDestination currentDestination = navController2.getCurrentDestination();
                // Pops only while this fragment is still the current destination, so a repeated
                // tap after navigation has already moved does not pop another screen.
                if (currentDestination != null && currentDestination.getId() == R.id.EditItemRoutineProgramDailyNoStudyFragment) {
                    condition = 1;
                }
                if (condition != 0) {
                    androidx.navigation.NavController navController3 = editItemRoutineProgramDailyNoStudyFragment.navController;
                    if (navController3 != null) {
                        navController3.popBackStack();
                        return;
                    } else {
                        mf.g_2.j("navController");
                        throw null;
                    }
                }
                return;

            case 12:
                PlayerFragment playerFragment = (PlayerFragment) this.obj;
                mf.g_2.f("this$0", playerFragment);
                MediaPlayer mediaPlayer2 = playerFragment.mediaPlayer;
                // A missing player counts as not playing, so the click takes the start path.
                if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
                    condition = 1;
                }
                if (condition != 0) {
                    // After a pause the play icon is shown, so the next tap resumes.
                    MediaPlayer mediaPlayer3 = playerFragment.mediaPlayer;
                    if (mediaPlayer3 != null) {
                        mediaPlayer3.pause();
                    }
                    // API 22 and up load the icon through ResourcesCompat.getDrawable with the current context's
                    // resources and a null theme. Older versions use z.b_2.d with the fragment's
                    // context.
                    if (Build.VERSION.SDK_INT >= 22) {
                        PlayerBinding playerBinding = playerFragment.binding;
                        // Without a binding or button only the icon update is skipped; the pause
                        // has already happened.
                        if (playerBinding == null) {
                            return;
                        }
                        AppCompatImageView appCompatImageView = (AppCompatImageView) playerBinding.playButton;
                        if (appCompatImageView == null) {
                            return;
                        }
                        appCompatImageView.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(BaseApplication.ContextProvider.currentContext().getResources(), R.drawable.ic_play, null));
                        return;
                    }
                    PlayerBinding playerBinding2 = playerFragment.binding;
                    if (playerBinding2 == null) {
                        return;
                    }
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) playerBinding2.playButton;
                    if (appCompatImageView2 == null) {
                        return;
                    }
                    appCompatImageView2.setImageDrawable(z.b_2.d(playerFragment.O(), R.drawable.ic_play));
                    return;
                }
                // After a start the pause icon is shown; any exception from start or from loading
                // the icon is swallowed, and the icon is left as it was.
                try {
                    MediaPlayer mediaPlayer4 = playerFragment.mediaPlayer;
                    if (mediaPlayer4 != null) {
                        mediaPlayer4.start();
                    }
                    if (Build.VERSION.SDK_INT >= 22) {
                        PlayerBinding playerBinding3 = playerFragment.binding;
                        if (playerBinding3 == null) {
                            return;
                        }
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) playerBinding3.playButton;
                        if (appCompatImageView3 == null) {
                            return;
                        }
                        appCompatImageView3.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(BaseApplication.ContextProvider.currentContext().getResources(), R.drawable.ic_pause, null));
                        return;
                    }
                    PlayerBinding playerBinding4 = playerFragment.binding;
                    if (playerBinding4 == null) {
                        return;
                    }
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) playerBinding4.playButton;
                    if (appCompatImageView4 == null) {
                        return;
                    }
                    appCompatImageView4.setImageDrawable(z.b_2.d(playerFragment.O(), R.drawable.ic_pause));
                    return;
                } catch (Exception ignored) {
                    return;
                }

            default:
                // Reached for any unlisted type code; leaves the settings screen by popping the
                // back stack.
                SettingFragment settingFragment = (SettingFragment) this.obj;
                mf.g_2.f("this$0", settingFragment);
                androidx.navigation.NavController navController4 = settingFragment.navController;
                if (navController4 != null) {
                    navController4.popBackStack();
                    return;
                }
                mf.g_2.j("navController");
                throw null;
        }
    }
}
