/*
 * Runnable that fills a TextView with an optional prefix, then a number in large size and primary
 * color, then the R.string.test2 text padded by spaces in small size and secondary color. Each run
 * resets the view with setText before appending, so repeated runs do not pile up text.
 */
package app.countdown;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.fragment.app.e1;

import com.vellavan.curriculumplanning.R;

import me.grantland.widget.AutofitTextView;
import mf.Intrinsics;

public final class SpannedTextUpdater implements Runnable {
    public final Context context;
    public final float largeScale;
    public final String initialText;
    public final int primaryColor;
    public final int secondaryColor;
    public final float smallScale;
    public final TextView textView;
    public final int value;

    @Override
    public final void run() {
        Context context = this.context;
        String str = this.initialText;
        Intrinsics.f("$initialText", str);
        Intrinsics.f("$context", context);
        // A non-empty prefix gets one trailing space; an empty one leaves the view blank before
        // the appends.
        if (str.length() > 0) {
            str = str.concat(" ");
        } else {
            str = "";
        }
        this.textView.setText(str);
        String valueOf = String.valueOf(this.value);
        SpannableString spannableString = e1.e("txt", valueOf, valueOf);

        // Both spans cover the full length of the string returned by e1.e, so all of it takes
        // largeScale and primaryColor.
        RelativeSizeSpan ts = new RelativeSizeSpan(this.largeScale);
        spannableString.setSpan(ts, 0, spannableString.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(this.primaryColor), 0, spannableString.length(), 33);
        this.textView.append(spannableString);
        // Looked up on each run through the stored context, then wrapped with a space on each side
        // so it is set off from the number.
        String text = context.getResources().getString(R.string.test2);
        StringBuilder sb = new StringBuilder(" ");
        sb.append(text);
        sb.append(" ");
        String str2 = sb.toString();
        Intrinsics.f("txt", str2);
        SpannableString sp2 = new SpannableString(str2);
        // Like the number, the whole padded string gets both spans, here smallScale and
        // secondaryColor.
        sp2.setSpan(new RelativeSizeSpan(this.smallScale), 0, sp2.length(), 33);
        sp2.setSpan(new ForegroundColorSpan(this.secondaryColor), 0, sp2.length(), 33);
        this.textView.append(sp2);

    }

    /**
     * Accepts an AutofitTextView but stores it as a plain TextView. Argument order differs from
     * field order, so callers must match the signature.
     */
    public SpannedTextUpdater(float largeScale, float smallScale, int value, int primaryColor, int secondaryColor, Context context, AutofitTextView textView, String initialText) {
        this.initialText = initialText;
        this.textView = textView;
        this.context = context;
        this.value = value;
        this.largeScale = largeScale;
        this.smallScale = smallScale;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }
}
