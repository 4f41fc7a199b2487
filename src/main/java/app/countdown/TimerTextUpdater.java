/*
 * Runnable with two text renderings selected by mode, which each constructor fixes. In mode 0 it
 * clears a TextView and writes durationMillis as hours, minutes and seconds: number parts in
 * color_text_2 at scale 1.0 and unit words in color_text_1 at scale 0.8, each built by
 * TextBitmapRenderer.styled. The other mode rewrites the timeRest view of an
 * EditItemProgramDailyStudyBinding as a rest label followed by the stored number and a minutes
 * word. The untyped view and owner fields hold whatever the chosen constructor stored and are cast
 * back in run.
 */
package app.countdown;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.fragment.app.q_2;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;

import app.ui.binding.EditItemProgramDailyStudyBinding;

import me.grantland.widget.AutofitTextView;

import joining.StringJoiner;
import text.PrefixedText;
import textstyle.TextBitmapRenderer;
import mf.Intrinsics;
import app.format.FormatUtils;
import compat.ContextColors;

public final class TimerTextUpdater implements Runnable {
    // 0: duration text in a view, 1: rest minutes in the study item binding
    public final int mode;
    /**
     * Milliseconds in mode 0. In the other mode the value is printed as is, with no conversion,
     * before the minutes word.
     */
    public final int durationMillis;
    /**
     * AutofitTextView in mode 0, EditItemProgramDailyStudyBinding otherwise.
     */
    public final Object view;
    /**
     * Context in mode 0, possibly null; the EditItemProgramDailyStudyFragment otherwise.
     */
    public final Object owner;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The casts hold because each constructor pairs its mode with matching view and
                // owner types.
                TextView txtView = (TextView) this.view;
                Context context = (Context) this.owner;
                Intrinsics.f("$txtView", txtView);
                // 90,000 ms gives hh = 0, m = 90,000, mm = 1 and ss = 30, with any sub-second
                // remainder dropped.
                int hh = this.durationMillis / 3600000;
                int m = this.durationMillis - (hh * 3600000);
                int mm = m / 60000;
                int ss = (m - (mm * 60000)) / 1000;
                // Cleared before the context check, so with a null context the view stays empty.
                txtView.setText("");
                if (context != null) {
                    // At most two units are shown. With hours and minutes both nonzero, seconds
                    // are omitted; with both zero, seconds appear even when ss is 0.
                    if (hh == 0) {
                        if (mm == 0) {
                            // The styling context comes from BaseApplication.ContextProvider,
                            // while the color is resolved from the passed context.
                            txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), String.valueOf(ss), ContextColors.getColor(context, R.color.color_text_2), 1.0f));
                            txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), PrefixedText.of(" ", q_2.c(R.string.second)), ContextColors.getColor(context, R.color.color_text_1), 0.8f));
                        } else if (ss != 0) {
                            txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), String.valueOf(mm), ContextColors.getColor(context, R.color.color_text_2), 1.0f));
                            txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), StringJoiner.join(" ", q_2.c(R.string.minutes_and), " "), ContextColors.getColor(context, R.color.color_text_1), 0.8f));
                            txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), String.valueOf(ss), ContextColors.getColor(context, R.color.color_text_2), 1.0f));
                            txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), PrefixedText.of(" ", q_2.c(R.string.second)), ContextColors.getColor(context, R.color.color_text_1), 0.8f));
                        } else {
                            txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), String.valueOf(mm), ContextColors.getColor(context, R.color.color_text_2), 1.0f));
                            txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), PrefixedText.of(" ", q_2.c(R.string.minutes)), ContextColors.getColor(context, R.color.color_text_1), 0.8f));
                        }
                    } else if (mm == 0) {
                        if (ss != 0) {
                            txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), String.valueOf(hh), ContextColors.getColor(context, R.color.color_text_2), 1.0f));
                            txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), StringJoiner.join(" ", q_2.c(R.string.hour_and), " "), ContextColors.getColor(context, R.color.color_text_1), 0.8f));
                            txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), String.valueOf(ss), ContextColors.getColor(context, R.color.color_text_2), 1.0f));
                            txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), PrefixedText.of(" ", q_2.c(R.string.second)), ContextColors.getColor(context, R.color.color_text_1), 0.8f));
                        } else {
                            txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), String.valueOf(hh), ContextColors.getColor(context, R.color.color_text_2), 1.0f));
                            txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), PrefixedText.of(" ", q_2.c(R.string.hour)), ContextColors.getColor(context, R.color.color_text_1), 0.8f));
                        }
                    } else {
                        txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), String.valueOf(hh), ContextColors.getColor(context, R.color.color_text_2), 1.0f));
                        txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), StringJoiner.join(" ", q_2.c(R.string.hour_and), " "), ContextColors.getColor(context, R.color.color_text_1), 0.8f));
                        txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), String.valueOf(mm), ContextColors.getColor(context, R.color.color_text_2), 1.0f));
                        txtView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), PrefixedText.of(" ", q_2.c(R.string.minutes)), ContextColors.getColor(context, R.color.color_text_1), 0.8f));
                    }
                }
                return;
            // Reached for every mode other than 0; only the second constructor sets another value,
            // 1.
            default:
                EditItemProgramDailyStudyBinding editItemProgramDailyStudyBinding = (EditItemProgramDailyStudyBinding) this.view;
                EditItemProgramDailyStudyFragment editItemProgramDailyStudyFragment = (EditItemProgramDailyStudyFragment) this.owner;
                Intrinsics.f("$this_apply", editItemProgramDailyStudyBinding);
                Intrinsics.f("this$0", editItemProgramDailyStudyFragment);
                // Strings and colors here are looked up through the fragment's O() result, and the
                // label uses color_text_same_11 at scale 1.0.
                SpannableString s = TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), FormatUtils.concat(editItemProgramDailyStudyFragment.O().getResources().getString(R.string.rest), ": "), ContextColors.getColor(editItemProgramDailyStudyFragment.O(), R.color.color_text_same_11), 1.0f);
                // setText replaces the earlier contents, so repeated runs leave one label, one
                // number and one minutes word.
                editItemProgramDailyStudyBinding.timeRest.setText(s);
                TextView textView = editItemProgramDailyStudyBinding.timeRest;
                // The number is drawn at 1.5 times size and the minutes word at 0.8, both in
                // color_text_same_12; a value of 10 shows 10 followed by the minutes string.
                textView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), String.valueOf(this.durationMillis), ContextColors.getColor(editItemProgramDailyStudyFragment.O(), R.color.color_text_same_12), 1.5f));
                textView.append(TextBitmapRenderer.styled(BaseApplication.ContextProvider.currentContext(), PrefixedText.of(" ", editItemProgramDailyStudyFragment.O().getResources().getString(R.string.minutes)), ContextColors.getColor(editItemProgramDailyStudyFragment.O(), R.color.color_text_same_12), 0.8f));
                return;
        }
    }

    /**
     * Mode 0 constructor. The context may be null, and run then writes nothing.
     */
    public TimerTextUpdater(int durationMillis, Context context, AutofitTextView autofitTextView) {
        this.mode = 0;
        this.durationMillis = durationMillis;
        this.view = autofitTextView;
        this.owner = context;
    }

    /**
     * Mode 1 constructor, with durationMillis last, unlike the mode 0 constructor where it comes
     * first.
     */
    public TimerTextUpdater(EditItemProgramDailyStudyBinding editItemProgramDailyStudyBinding, EditItemProgramDailyStudyFragment editItemProgramDailyStudyFragment, int durationMillis) {
        this.mode = 1;
        this.view = editItemProgramDailyStudyBinding;
        this.owner = editItemProgramDailyStudyFragment;
        this.durationMillis = durationMillis;
    }
}
