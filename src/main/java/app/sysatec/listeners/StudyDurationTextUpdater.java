/*
 * Runnable that rebuilds the timeStudy label of EditItemProgramDailyStudyFragment from an hours
 * and minutes pair. It first sets a prefix made of the study string and a colon, then appends
 * styled pieces from TextBitmapRenderer.styledText. Numbers use scale 1.5 and unit words 0.8 in
 * one colour; the prefix uses 1.0 in another. StudyLengthListener posts it to the label's view, so
 * it runs outside the picker callback.
 */
package app.sysatec.listeners;

import android.text.SpannableString;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import textstyle.TextBitmapRenderer;
import app.ui.binding.EditItemProgramDailyStudyBinding;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;

public final class StudyDurationTextUpdater implements Runnable {

    public final EditItemProgramDailyStudyBinding binding;

    public final EditItemProgramDailyStudyFragment fragment;

    /**
     * Hours and minutes are kept separate, as picked, rather than as the total minutes stored on
     * the program.
     */
    public final int hours;

    public final int minutes;


    public StudyDurationTextUpdater(
            EditItemProgramDailyStudyBinding binding,
            EditItemProgramDailyStudyFragment fragment,
            int hours,
            int minutes) {

        super();
        this.binding = binding;
        this.fragment = fragment;
        this.hours = hours;
        this.minutes = minutes;
    }

    @Override
    public final void run() {
        EditItemProgramDailyStudyBinding this_apply = binding;
        EditItemProgramDailyStudyFragment this$0 = fragment;
        // Each styled piece takes its context from
        // BaseApplication.AppContextHolder.currentContext(), while strings and colours are read
        // through the fragment's O().
        SpannableString string =
                TextBitmapRenderer.styledText(
                        BaseApplication.AppContextHolder.currentContext(),
                        this$0.O().getResources().getString(R.string.study) + ": ",
                        z.b_2.b(this$0.O(), R.color.color_text_same_11),
                        1.0f);

        // setText replaces any earlier content, so each run starts the label afresh and the
        // appends below do not pile up across runs.
        this_apply.timeStudy.setText(string);
        int hours = this.hours;
        int minutes = this.minutes;

        // Three layouts. 0 h 45 min shows only 45 and the minutes word. 2 h 0 min shows only 2 and
        // the hour word. 1 h 30 min shows 1, the hour_and word, 30 and the minutes word. When both
        // values are zero the first branch applies, so the label reads 0 and the minutes word.
        if (hours == 0) {
            this_apply.timeStudy.append(
                    TextBitmapRenderer.styledText(
                            BaseApplication.AppContextHolder.currentContext(),
                            String.valueOf(minutes),
                            z.b_2.b(this$0.O(), R.color.color_text_same_12),
                            1.5f));
            this_apply.timeStudy.append(
                    TextBitmapRenderer.styledText(
                            BaseApplication.AppContextHolder.currentContext(),
                            " " + this$0.O().getResources().getString(R.string.minutes),
                            z.b_2.b(this$0.O(), R.color.color_text_same_12),
                            0.8f));
        } else if (minutes == 0) {
            this_apply.timeStudy.append(
                    TextBitmapRenderer.styledText(
                            BaseApplication.AppContextHolder.currentContext(),
                            String.valueOf(hours),
                            z.b_2.b(this$0.O(), R.color.color_text_same_12),
                            1.5f));
            this_apply.timeStudy.append(
                    TextBitmapRenderer.styledText(
                            BaseApplication.AppContextHolder.currentContext(),
                            " " + this$0.O().getResources().getString(R.string.hour),
                            z.b_2.b(this$0.O(), R.color.color_text_same_12),
                            0.8f));
        } else {
            this_apply.timeStudy.append(
                    TextBitmapRenderer.styledText(
                            BaseApplication.AppContextHolder.currentContext(),
                            String.valueOf(hours),
                            z.b_2.b(this$0.O(), R.color.color_text_same_12),
                            1.5f));
            // Unit words carry a leading space, and hour_and a trailing one too, so the pieces
            // join without extra separators.
            this_apply.timeStudy.append(
                    TextBitmapRenderer.styledText(
                            BaseApplication.AppContextHolder.currentContext(),
                            " " + this$0.O().getResources().getString(R.string.hour_and) + " ",
                            z.b_2.b(this$0.O(), R.color.color_text_same_12),
                            0.8f));
            this_apply.timeStudy.append(
                    TextBitmapRenderer.styledText(
                            BaseApplication.AppContextHolder.currentContext(),
                            String.valueOf(minutes),
                            z.b_2.b(this$0.O(), R.color.color_text_same_12),
                            1.5f));
            this_apply.timeStudy.append(
                    TextBitmapRenderer.styledText(
                            BaseApplication.AppContextHolder.currentContext(),
                            " " + this$0.O().getResources().getString(R.string.minutes),
                            z.b_2.b(this$0.O(), R.color.color_text_same_12),
                            0.8f));
        }
    }
}
