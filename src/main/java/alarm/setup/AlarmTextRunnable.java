/*
 * Runs one of two jobs, picked by the constructor used and stored in caseId. Case 0 writes a
 * styled rest label (title, number, unit) into the left text of a two-column layout on the
 * study/rest setup fragment. Case 1 either stores the routine in the database with a fresh
 * registration time and posts a navigation task carrying the new row id, or posts an i_2 task
 * built with the fragment. The two Object fields hold different types per case and are cast back
 * in run().
 */
package alarm.setup;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.activity.i_2;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.addAlarm.step6Study.SetLengthStudyRestAlarmFragment;
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment;

import app.ui.binding.TwoColumnLayoutBinding;
import color.ColorProvider;
import app.routine.table.TableMainRoutineProgram;
import observer.TableRepository;
import app.routine.conflict.RoutineProgramViewModel;
import schedule.tabs.RoutineNavigateTask;
import span.TextProvider;
import strings.Newline;
import text.PrefixedText;
import app.util.Clock;

public final class AlarmTextRunnable implements Runnable {
    /**
     * Set to 0 by the binding/fragment constructor and to 1 by the routine constructor; run() uses
     * it to choose how to cast first and second.
     */
    public final int caseId;
    public final int number;
    /**
     * Typed as Object so both constructors can share these fields; a value whose type does not
     * match caseId would fail with ClassCastException in run().
     */
    public final Object first;
    public final Object second;

    public AlarmTextRunnable(int number, DailyHomeFragment dailyHomeFragment, TableMainRoutineProgram tableMainRoutineProgram) {
        this.caseId = 1;
        this.number = number;
        this.first = dailyHomeFragment;
        this.second = tableMainRoutineProgram;
    }

    public AlarmTextRunnable(TwoColumnLayoutBinding twoColumnLayoutBinding, SetLengthStudyRestAlarmFragment setLengthStudyRestAlarmFragment, int number) {
        this.caseId = 0;
        this.first = twoColumnLayoutBinding;
        this.second = setLengthStudyRestAlarmFragment;
        this.number = number;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                TwoColumnLayoutBinding binding = (TwoColumnLayoutBinding) this.first;
                SetLengthStudyRestAlarmFragment fragment = (SetLengthStudyRestAlarmFragment) this.second;
                // The title uses color 11 at scale 1.0, while the number and unit below use color
                // 12 at scales 1.5 and 0.8.
                SpannableString title = TextProvider.styledText(BaseApplication.ContextProvider.currentContext(), Newline.withSuffix(fragment.requireContext().getResources().getString(R.string.rest), ": "), ColorProvider.getColor(fragment.requireContext(), R.color.color_text_same_11), 1.0f);
                TextView leftText = binding.leftText;
                // setText replaces any earlier label, so running this again rebuilds the text
                // instead of adding to it.
                leftText.setText(title);
                // For number 15 the label reads the rest title, then "15" in large type, then a
                // space and the minutes string in small type.
                leftText.append(TextProvider.styledText(BaseApplication.ContextProvider.currentContext(), String.valueOf(this.number), ColorProvider.getColor(fragment.requireContext(), R.color.color_text_same_12), 1.5f));
                leftText.append(TextProvider.styledText(BaseApplication.ContextProvider.currentContext(), PrefixedText.of(" ", fragment.requireContext().getResources().getString(R.string.minutes)), ColorProvider.getColor(fragment.requireContext(), R.color.color_text_same_12), 0.8f));
                return;
            }
            default: {
                DailyHomeFragment fragment = (DailyHomeFragment) this.first;
                TableMainRoutineProgram mainRoutine = (TableMainRoutineProgram) this.second;
                Handler handler;
                Runnable runnable;
                // Only the value 1 writes to the database; any other value skips the insert and
                // posts the other task.
                if (this.number == 1) {
                    RoutineProgramViewModel routineProgramViewModel = fragment.mainRoutineViewModel;
                    // The timestamp is set on the object before the insert so the stored row
                    // carries it.
                    mainRoutine.timeRegister = Clock.now().getTimeInMillis();
                    TableRepository repository = routineProgramViewModel.programRepository;
                    // The insert returns its id within this call, on whatever thread runs this
                    // Runnable, and that id is handed to the navigation task.
                    long id = repository.dao.insertRoutine(mainRoutine);
                    handler = BaseApplication.mainHandler;
                    runnable = new RoutineNavigateTask(fragment, id);
                } else {
                    handler = BaseApplication.mainHandler;
                    runnable = new i_2(12, fragment);
                }
                // Both branches post to the same handler, so the follow-up work runs later from
                // that handler's queue, not inside run().
                handler.post(runnable);
                return;
            }
        }
    }
}
