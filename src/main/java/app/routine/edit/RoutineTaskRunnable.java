/*
 * Runnable that performs one of three unrelated jobs chosen by taskType. target and data are
 * untyped, and run casts them back per job. Task 0 writes the styled rest-length text into the
 * study edit binding. Task 1 either inserts a main routine and posts NavigateEditRoutineRunnable
 * with its new id, or posts another runnable. Any other task decides what the process-alarm screen
 * does with the first loaded alarm. extra is a per-task argument: the minutes shown for task 0,
 * and for the others a switch where only 1 takes the main path.
 */
package app.routine.edit;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.appcompat.widget.t1_2;
import androidx.core.content.ContextCompat;

import model.activity.ActivityEntity;
import app.alarm.process.AlarmDetailCallback;
import app.alarm2.AlarmViewModel;
import app.format.FormatUtils;
import app.routine.NavigateEditRoutineRunnable;
import app.routine.conflict.RoutineProgramViewModel;
import app.routine.table.TableMainRoutineProgram;
import text.PrefixedText;
import textstyle.TextBitmapRenderer;
import app.ui.ServiceStatusFragment;
import app.ui.binding.EditItemProgramDailyStudyBinding;
import app.util.Clock;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment;
import com.vellavan.curriculumplanning.view.fragment.showProcessAlarm.ShowProcessAlarmFragment;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// taskType 0: rest time text, 1: save main routine, otherwise: alarm state
public final class RoutineTaskRunnable implements Runnable {
    public final int taskType;
    public final int extra;
    public final Object target;
    public final Object data;

    /**
     * Callers must pair target with taskType. Task 1 casts target to RoutineProgramFragment and
     * data to TableMainRoutineProgram. Other non-zero tasks cast them to ShowProcessAlarmFragment
     * and List. A mismatch throws ClassCastException in run.
     */
    public RoutineTaskRunnable(int extra, ServiceStatusFragment target, Object data, int taskType) {
        this.taskType = taskType;
        this.extra = extra;
        this.target = target;
        this.data = data;
    }

    /**
     * Fixes taskType at 0, so run treats target as the binding, data as the fragment and extra as
     * the minutes shown.
     */
    public RoutineTaskRunnable(EditItemProgramDailyStudyBinding programDailyStudyBinding, EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment, int i) {
        this.taskType = 0;
        this.target = programDailyStudyBinding;
        this.data = editItemRoutineProgramDailyStudyFragment;
        this.extra = i;
    }

    @Override
    public final void run() {
        int i2 = this.taskType;
        boolean z = true;
        switch (i2) {
            case 0:
                EditItemRoutineProgramDailyStudyFragment editItemRoutineProgramDailyStudyFragment = (EditItemRoutineProgramDailyStudyFragment) this.data;

                // Three spans build the label. First comes the rest string plus ": " at scale 1.0
                // in color_text_same_11. Then come extra at 1.5 and the minutes string with a
                // leading space at 0.8, both in color_text_same_12. With extra 15, the view shows
                // the rest label, a large 15, then a small minutes word. setText runs first, so
                // repeated runs replace the label instead of appending to it.
                SpannableString textSpannable = TextBitmapRenderer.styledText(BaseApplication.AppContextHolder.currentContext(),
                        FormatUtils.concat(editItemRoutineProgramDailyStudyFragment.O().getResources().getString(R.string.rest), ": "),
                        ContextCompat.getColor(editItemRoutineProgramDailyStudyFragment.O(), R.color.color_text_same_11), 1.0f);
                EditItemProgramDailyStudyBinding programDailyStudyBinding = (EditItemProgramDailyStudyBinding) this.target;
                TextView textView = programDailyStudyBinding.timeRest;
                textView.setText(textSpannable);
                textView.append(TextBitmapRenderer.styledText(BaseApplication.AppContextHolder.currentContext(),
                        String.valueOf(this.extra),
                        ContextCompat.getColor(editItemRoutineProgramDailyStudyFragment.O(), R.color.color_text_same_12), 1.5f));
                textView.append(TextBitmapRenderer.styledText(BaseApplication.AppContextHolder.currentContext(),
                        PrefixedText.concat(" ", editItemRoutineProgramDailyStudyFragment.O().getResources().getString(R.string.minutes)),
                        ContextCompat.getColor(editItemRoutineProgramDailyStudyFragment.O(), R.color.color_text_same_12), 0.8f));
                return;
            case 1:
                RoutineProgramFragment routineProgramFragment = (RoutineProgramFragment) this.target;
                TableMainRoutineProgram mainRoutine = (TableMainRoutineProgram) this.data;

                // Only extra 1 inserts. timeRegister is stamped with the current time before
                // insertRoutine so the inserted object carries it. The id that insertRoutine
                // returns is then handed to NavigateEditRoutineRunnable through
                // BaseApplication.mainHandler.
                if (this.extra == 1) {
                    RoutineProgramViewModel routineProgramViewModel = routineProgramFragment.mainRoutineViewModel;
                    if (routineProgramViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainRoutineViewModel");
                        throw null;
                    }
                    Calendar calendar = Clock.getCalendar();
                    mainRoutine.timeRegister = calendar.getTimeInMillis();
                    long newId = routineProgramViewModel.programRepository.dao.insertRoutine(mainRoutine);
                    BaseApplication.mainHandler.post(new NavigateEditRoutineRunnable(routineProgramFragment, newId));
                    return;
                }
                // Any other extra skips the insert and only posts a t1_2 built from the fragment.
                BaseApplication.mainHandler.post(new t1_2(13, routineProgramFragment));
                return;
            default:
                int i = this.extra;
                ShowProcessAlarmFragment showProcessAlarmFragment = (ShowProcessAlarmFragment) this.target;
                List list = (List) this.data;
                // Any extra other than 1 stops the timer and calls openMainApp without looking at
                // the list.
                if (i != 1) {
                    showProcessAlarmFragment.stopTimer();
                    showProcessAlarmFragment.openMainApp();
                    return;
                }

                // A null or empty list only stops the timer and returns before the fragment's
                // alarm field is touched.
                if (list == null || list.isEmpty()) {
                    showProcessAlarmFragment.stopTimer();
                    return;
                }

                ActivityEntity activityEntity = (ActivityEntity) list.get(0);
                showProcessAlarmFragment.alarm = activityEntity;
                // alarm is assigned before this null check, so a null first element clears the
                // fragment's alarm and does nothing else.
                if (activityEntity != null) {
                    if (!activityEntity.statusActive) {
                        showProcessAlarmFragment.stopTimer();
                        return;
                    }
                    Calendar calendar2 = Clock.getCalendar();
                    // The alarm is in its active phase while now is before endTimeLong; at exactly
                    // endTimeLong or later, z becomes false. For example, an end one minute ahead
                    // starts the timer and refreshes the views. An end already passed instead
                    // loads cached alarm detail for the current time through AlarmDetailCallback.
                    if (calendar2.getTimeInMillis() >= activityEntity.endTimeLong) {
                        z = false;
                    }
                    showProcessAlarmFragment.isAlarmPhase = z;
                    if (z) {
                        showProcessAlarmFragment.startTimer();
                        showProcessAlarmFragment.updateViews();
                        return;
                    }
                    AlarmViewModel alarmViewModel = showProcessAlarmFragment.alarmsViewModel;
                    if (alarmViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alarmsViewModel");
                        throw null;
                    }
                    Calendar calendar3 = Clock.getCalendar();
                    long timeInMillis = calendar3.getTimeInMillis();
                    AlarmDetailCallback alarmDetailCallback = new AlarmDetailCallback(showProcessAlarmFragment);
                    alarmViewModel.loadCachedAlarmDetail(timeInMillis, alarmDetailCallback);
                    return;
                }
                return;
        }
    }
}
