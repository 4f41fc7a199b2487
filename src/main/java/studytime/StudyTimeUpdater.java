package studytime;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step5Study.SetBraveZaLengthStudyFragment;

import layouts.FragmentSetLostProgramLengthStudyBinding;

/**
 * Shows the study length of the lost-program length step (SetBraveZaLengthStudyFragment) as hours
 * and minutes, posted to the label so it runs after layout.
 */
public final class StudyTimeUpdater implements Runnable {
    public final FragmentSetLostProgramLengthStudyBinding binding;
    public final SetBraveZaLengthStudyFragment fragment;
    public final int hours;
    public final int minutes;

    public StudyTimeUpdater(FragmentSetLostProgramLengthStudyBinding binding, SetBraveZaLengthStudyFragment fragment, int hours, int minutes) {
        this.binding = binding;
        this.fragment = fragment;
        this.hours = hours;
        this.minutes = minutes;
    }

    @Override
    public final void run() {
        // requireContext throws if the fragment is no longer attached when the posted runnable
        // runs.
        showLength(fragment.requireContext(), binding.timeStudy, hours, minutes);
    }

    /**
     * Writes "minutes" alone when there are no whole hours, "hours" alone when there are no
     * minutes left over, and both otherwise; numbers larger, unit words smaller, as the other
     * length steps show them.
     */
    public static void showLength(Context context, TextView textView, int hours, int minutes) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (hours == 0) {
            append(context, text, String.valueOf(minutes), 1.5f);
            append(context, text, " " + context.getString(R.string.minutes), 0.8f);
        } else if (minutes == 0) {
            append(context, text, String.valueOf(hours), 1.5f);
            append(context, text, " " + context.getString(R.string.hour), 0.8f);
        } else {
            append(context, text, String.valueOf(hours), 1.5f);
            // The hour_and text gets a space on each side so it stays apart from both numbers.
            append(context, text, " " + context.getString(R.string.hour_and) + " ", 0.8f);
            append(context, text, String.valueOf(minutes), 1.5f);
            append(context, text, " " + context.getString(R.string.minutes), 0.8f);
        }
        // setText replaces whatever the label showed before.
        textView.setText(text);
    }

    /**
     * Each piece gets its own span objects, because one span instance can only mark one range.
     */
    private static void append(Context context, SpannableStringBuilder builder, String part, float size) {
        SpannableString span = new SpannableString(part);
        // Exclusive spans keep each piece's colour and size from spreading to the next appended
        // piece.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_same_12)), 0, part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(size), 0, part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(span);
    }
}
