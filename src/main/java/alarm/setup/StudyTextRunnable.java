/*
 * Builds a styled study-duration label and writes it into a TextView. caseId 0 targets the right
 * text of a two-column layout on the study/rest setup fragment; any other value targets the
 * timeStudy view of the daily-study edit fragment. Both branches follow the same steps: a title in
 * color 11, then one of three forms chosen by whether hours or minutes is zero, with numbers drawn
 * at scale 1.5 and unit words at 0.8, both in color 12. The binding and fragment fields are stored
 * loosely typed and cast back according to caseId.
 */
package alarm.setup;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.addAlarm.step6Study.SetLengthStudyRestAlarmFragment;
import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;

import app.ui.binding.EditItemProgramDailyStudyBinding;
import app.ui.binding.TwoColumnLayoutBinding;
import color.ColorProvider;
import joining.StringJoiner;
import span.TextProvider;
import strings.Newline;
import androidx.fragment.app.Fragment;

public final class StudyTextRunnable implements Runnable {
    public final int caseId;
    /**
     * Held as Object because its type depends on caseId: TwoColumnLayoutBinding for 0,
     * EditItemProgramDailyStudyBinding otherwise; a mismatch throws ClassCastException in run().
     */
    public final Object binding;
    public final Fragment fragment;
    /**
     * Hours and minutes are shown exactly as given, with no carrying, so minutes of 75 would print
     * as 75.
     */
    public final int hours;
    public final int minutes;

    public StudyTextRunnable(Object binding, Fragment fragment, int hours, int minutes, int caseId) {
        this.caseId = caseId;
        this.binding = binding;
        this.fragment = fragment;
        this.hours = hours;
        this.minutes = minutes;
    }

    @Override
    public final void run() {
        // Only 0 selects the setup-fragment branch; every other value falls to default.
        switch (this.caseId) {
            case 0: {
                TwoColumnLayoutBinding layoutBinding = (TwoColumnLayoutBinding) this.binding;
                SetLengthStudyRestAlarmFragment alarmFragment = (SetLengthStudyRestAlarmFragment) this.fragment;
                SpannableString title = TextProvider.styledText(BaseApplication.ContextProvider.currentContext(), Newline.withSuffix(alarmFragment.requireContext().getResources().getString(R.string.study), ": "), ColorProvider.getColor(alarmFragment.requireContext(), R.color.color_text_same_11), 1.0f);
                TextView rightText = layoutBinding.rightText;
                // setText clears the earlier label, so each run rebuilds the text from the title
                // onward.
                rightText.setText(title);
                // This context is used for the first number span; later spans fetch the current
                // context again.
                Context currentContext = BaseApplication.ContextProvider.currentContext();
                // With no hours only minutes are shown: 0 and 45 give "45" then a space and the
                // minutes string, and 0 and 0 give "0" minutes.
                if (this.hours == 0) {
                    rightText.append(TextProvider.styledText(currentContext, String.valueOf(this.minutes), ColorProvider.getColor(alarmFragment.requireContext(), R.color.color_text_same_12), 1.5f));
                    rightText.append(TextProvider.styledText(BaseApplication.ContextProvider.currentContext(), " " + alarmFragment.requireContext().getResources().getString(R.string.minutes), ColorProvider.getColor(alarmFragment.requireContext(), R.color.color_text_same_12), 0.8f));
                    return;
                }
                String valueOf = String.valueOf(this.hours);
                // Whole hours drop the minutes part: 2 and 0 give "2" then a space and the hour
                // string.
                if (this.minutes == 0) {
                    rightText.append(TextProvider.styledText(currentContext, valueOf, ColorProvider.getColor(alarmFragment.requireContext(), R.color.color_text_same_12), 1.5f));
                    rightText.append(TextProvider.styledText(BaseApplication.ContextProvider.currentContext(), " " + alarmFragment.requireContext().getResources().getString(R.string.hour), ColorProvider.getColor(alarmFragment.requireContext(), R.color.color_text_same_12), 0.8f));
                    return;
                }
                // Both parts shown: 1 and 30 give "1", the hour_and text joined with spaces by
                // StringJoiner.join, "30", then a space and the minutes string.
                rightText.append(TextProvider.styledText(currentContext, valueOf, ColorProvider.getColor(alarmFragment.requireContext(), R.color.color_text_same_12), 1.5f));
                rightText.append(TextProvider.styledText(BaseApplication.ContextProvider.currentContext(), StringJoiner.join(" ", alarmFragment.requireContext().getResources().getString(R.string.hour_and), " "), ColorProvider.getColor(alarmFragment.requireContext(), R.color.color_text_same_12), 0.8f));
                rightText.append(TextProvider.styledText(BaseApplication.ContextProvider.currentContext(), String.valueOf(this.minutes), ColorProvider.getColor(alarmFragment.requireContext(), R.color.color_text_same_12), 1.5f));
                rightText.append(TextProvider.styledText(BaseApplication.ContextProvider.currentContext(), " " + alarmFragment.requireContext().getResources().getString(R.string.minutes), ColorProvider.getColor(alarmFragment.requireContext(), R.color.color_text_same_12), 0.8f));
                return;
            }
            default: {
                // Same three-way layout as case 0, written into timeStudy and using the edit
                // fragment's resources and colors.
                EditItemProgramDailyStudyBinding studyBinding = (EditItemProgramDailyStudyBinding) this.binding;
                EditItemRoutineProgramDailyStudyFragment editFragment = (EditItemRoutineProgramDailyStudyFragment) this.fragment;
                SpannableString title = TextProvider.styledText(BaseApplication.ContextProvider.currentContext(), Newline.withSuffix(editFragment.requireContext().getResources().getString(R.string.study), ": "), ColorProvider.getColor(editFragment.requireContext(), R.color.color_text_same_11), 1.0f);
                TextView timeStudy = studyBinding.timeStudy;
                // Replaces any earlier label before the appends below.
                timeStudy.setText(title);
                Context currentContext = BaseApplication.ContextProvider.currentContext();
                // For 0 hours, minutes only, e.g. "20" and the minutes string.
                if (this.hours == 0) {
                    timeStudy.append(TextProvider.styledText(currentContext, String.valueOf(this.minutes), ColorProvider.getColor(editFragment.requireContext(), R.color.color_text_same_12), 1.5f));
                    timeStudy.append(TextProvider.styledText(BaseApplication.ContextProvider.currentContext(), " " + editFragment.requireContext().getResources().getString(R.string.minutes), ColorProvider.getColor(editFragment.requireContext(), R.color.color_text_same_12), 0.8f));
                    return;
                }
                String valueOf = String.valueOf(this.hours);
                // For 3 hours and 0 minutes, "3" and the hour string with no minutes part.
                if (this.minutes == 0) {
                    timeStudy.append(TextProvider.styledText(currentContext, valueOf, ColorProvider.getColor(editFragment.requireContext(), R.color.color_text_same_12), 1.5f));
                    timeStudy.append(TextProvider.styledText(BaseApplication.ContextProvider.currentContext(), " " + editFragment.requireContext().getResources().getString(R.string.hour), ColorProvider.getColor(editFragment.requireContext(), R.color.color_text_same_12), 0.8f));
                    return;
                }
                // Hours and minutes both non-zero, e.g. 2 and 15 give "2", the hour_and text,
                // "15", then the minutes string.
                timeStudy.append(TextProvider.styledText(currentContext, valueOf, ColorProvider.getColor(editFragment.requireContext(), R.color.color_text_same_12), 1.5f));
                timeStudy.append(TextProvider.styledText(BaseApplication.ContextProvider.currentContext(), StringJoiner.join(" ", editFragment.requireContext().getResources().getString(R.string.hour_and), " "), ColorProvider.getColor(editFragment.requireContext(), R.color.color_text_same_12), 0.8f));
                timeStudy.append(TextProvider.styledText(BaseApplication.ContextProvider.currentContext(), String.valueOf(this.minutes), ColorProvider.getColor(editFragment.requireContext(), R.color.color_text_same_12), 1.5f));
                timeStudy.append(TextProvider.styledText(BaseApplication.ContextProvider.currentContext(), " " + editFragment.requireContext().getResources().getString(R.string.minutes), ColorProvider.getColor(editFragment.requireContext(), R.color.color_text_same_12), 0.8f));
                return;
            }
        }
    }
}
