/*
 * Runnable that splits a millisecond count into hours, minutes and seconds and writes them into a
 * text view as styled pieces, after an optional leading text. Each number and each unit word
 * becomes its own SpannableString, spanned with the result of a_2.b given a RelativeSizeSpan and a
 * color. Numbers use largeScale and largeColor; unit words use smallScale and smallColor. Which
 * pieces appear depends on which parts are zero, and seconds are dropped once hours and minutes
 * are both nonzero.
 */
package app.countdown;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.fragment.app.e1;
import androidx.fragment.app.q_2;
import androidx.viewpager2.adapter.a_2;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;

import mf.Intrinsics;

/**
 * Appends a duration given in milliseconds to a text view, with the numbers
 * and the unit words styled by separate size and color spans.
 */
public final class SpannedDurationRunnable implements Runnable {



    public final int durationMs;
    public final String initialText;
    public final TextView textView;
    public final Context context;
    public final float largeScale;
    public final float smallScale;
    public final int largeColor;
    public final int smallColor;


    /**
     * The argument order differs from the field order: the colors come before the context and text
     * view, and the leading text comes last.
     */
    public SpannedDurationRunnable(int durationMs,int largeColor,int smallColor,Context context,TextView textView,String initialText) {

        super();

        this.durationMs = durationMs;
        this.initialText = initialText;
        this.textView = textView;
        this.context = context;
        // Both scales are fixed at 1.0, since smallScale copies largeScale. Number pieces and word
        // pieces therefore get the same relative size and differ only in the color argument.
        this.largeScale = 1.0f;
        this.smallScale = this.largeScale;
        this.largeColor = largeColor;
        this.smallColor = smallColor;

    }


    @Override
    public final void run() {


        int hours = 0;
        int minutes = 0;
        int seconds = 0;

        // For 5,400,000 ms: hours = 1, minutes = (5,400,000 − 3,600,000) / 60,000 = 30 and seconds
        // = 0. This lands in the last branch, which shows 1, the hour_and word, 30 and the minutes
        // word.
        hours = durationMs / 3600000;
        minutes = (durationMs - (3600000 * hours)) / 60000;
        seconds = ((durationMs - (60000 * minutes)) - (3600000 * hours)) / 1000;

        String str = "";

        // A null initialText throws on length(). An empty one leaves the view blank before the
        // pieces are appended.
        if(initialText.length() > 0){
            str = initialText+" ";
        }

        // setText replaces earlier content, so each run starts from the leading text and the
        // appends below build on that, not on a previous run.
        this.textView.setText(str);


        // Branches are checked in this order: hours zero, then minutes zero within it. A zero
        // duration therefore shows 0 followed by the second word.
        if (hours == 0) {
            if (minutes == 0) {
                SpannableString spannableString = e1.e("txt", String.valueOf(seconds), String.valueOf(seconds));
                // 33 equals Spanned.SPAN_EXCLUSIVE_INCLUSIVE. The span covers the whole piece,
                // from 0 to its length.
                spannableString.setSpan(a_2.b(spannableString, new RelativeSizeSpan(this.largeScale), 0, 33, this.largeColor), 0, spannableString.length(), 33);
                this.textView.append(spannableString);
                // The unit word is prefixed with a space to separate it from the number just
                // appended. The same R.string.second resource is used whatever the count, so 45
                // seconds uses it too.
                String string = " " + q_2.c(R.string.second);
                Intrinsics.f("txt", string);
                SpannableString spannableString2 = new SpannableString(string);
                spannableString2.setSpan(a_2.b(spannableString2, new RelativeSizeSpan(this.smallScale), 0, 33, this.smallColor), 0, spannableString2.length(), 33);
                this.textView.append(spannableString2);
            } else if (seconds != 0) {
                SpannableString spannableString3 = e1.e("txt", String.valueOf(minutes), String.valueOf(minutes));
                spannableString3.setSpan(a_2.b(spannableString3, new RelativeSizeSpan(this.largeScale), 0, 33, this.largeColor), 0, spannableString3.length(), 33);
                this.textView.append(spannableString3);
                String string2 = " " + q_2.c(R.string.minutes_and) + " ";
                Intrinsics.f("txt", string2);
                SpannableString spannableString4 = new SpannableString(string2);
                spannableString4.setSpan(a_2.b(spannableString4, new RelativeSizeSpan(this.smallScale), 0, 33, this.smallColor), 0, spannableString4.length(), 33);
                this.textView.append(spannableString4);
                String valueOf = String.valueOf(seconds);
                Intrinsics.f("txt", valueOf);
                SpannableString spannableString5 = new SpannableString(valueOf);
                spannableString5.setSpan(a_2.b(spannableString5, new RelativeSizeSpan(this.largeScale), 0, 33, this.largeColor), 0, spannableString5.length(), 33);
                this.textView.append(spannableString5);
                // This word is read through the resources of
                // BaseApplication.AppContextHolder.currentContext() rather than q_2.c, so that
                // context is used when run executes.
                String string3 = " " + BaseApplication.AppContextHolder.currentContext().getResources().getString(R.string.second);
                Intrinsics.f("txt", string3);
                SpannableString spannableString6 = new SpannableString(string3);
                spannableString6.setSpan(a_2.b(spannableString6, new RelativeSizeSpan(this.smallScale), 0, 33, this.smallColor), 0, spannableString6.length(), 33);
                this.textView.append(spannableString6);
            } else {
                // Whole minutes with zero seconds, such as 120,000 ms, append only the number and
                // the minutes word.
                SpannableString spannableString7 = e1.e("txt", String.valueOf(minutes), String.valueOf(minutes));
                spannableString7.setSpan(a_2.b(spannableString7, new RelativeSizeSpan(this.largeScale), 0, 33, this.largeColor), 0, spannableString7.length(), 33);
                this.textView.append(spannableString7);
                String string4 = " " + q_2.c(R.string.minutes);
                Intrinsics.f("txt", string4);
                SpannableString spannableString8 = new SpannableString(string4);
                spannableString8.setSpan(a_2.b(spannableString8, new RelativeSizeSpan(this.smallScale), 0, 33, this.smallColor), 0, spannableString8.length(), 33);
                this.textView.append(spannableString8);
            }
        } else if (minutes == 0) {
            // With hours present and zero minutes, nonzero seconds are shown after the hour_and
            // word, so 3,605,000 ms gives 1 and 5. Otherwise only the hour count and the hour word
            // appear.
            if (seconds != 0) {
                SpannableString spannableString9 = e1.e("txt", String.valueOf(hours), String.valueOf(hours));
                spannableString9.setSpan(a_2.b(spannableString9, new RelativeSizeSpan(this.largeScale), 0, 33, this.largeColor), 0, spannableString9.length(), 33);
                this.textView.append(spannableString9);
                String string5 = " " + q_2.c(R.string.hour_and) + " ";
                Intrinsics.f("txt", string5);
                SpannableString spannableString10 = new SpannableString(string5);
                spannableString10.setSpan(a_2.b(spannableString10, new RelativeSizeSpan(this.smallScale), 0, 33, this.smallColor), 0, spannableString10.length(), 33);
                this.textView.append(spannableString10);
                String valueOf2 = String.valueOf(seconds);
                Intrinsics.f("txt", valueOf2);
                SpannableString spannableString11 = new SpannableString(valueOf2);
                spannableString11.setSpan(a_2.b(spannableString11, new RelativeSizeSpan(this.largeScale), 0, 33, this.largeColor), 0, spannableString11.length(), 33);
                this.textView.append(spannableString11);
                String string6 = " " + BaseApplication.AppContextHolder.currentContext().getResources().getString(R.string.second);
                Intrinsics.f("txt", string6);
                SpannableString spannableString12 = new SpannableString(string6);
                spannableString12.setSpan(a_2.b(spannableString12, new RelativeSizeSpan(this.smallScale), 0, 33, this.smallColor), 0, spannableString12.length(), 33);
                this.textView.append(spannableString12);
            } else {
                SpannableString spannableString13 = e1.e("txt", String.valueOf(hours), String.valueOf(hours));
                spannableString13.setSpan(a_2.b(spannableString13, new RelativeSizeSpan(this.largeScale), 0, 33, this.largeColor), 0, spannableString13.length(), 33);
                this.textView.append(spannableString13);
                String string7 = " " + q_2.c(R.string.hour);
                Intrinsics.f("txt", string7);
                SpannableString spannableString14 = new SpannableString(string7);
                spannableString14.setSpan(a_2.b(spannableString14, new RelativeSizeSpan(this.smallScale), 0, 33, this.smallColor), 0, spannableString14.length(), 33);
                this.textView.append(spannableString14);
            }
        } else {
            // When hours and minutes are both nonzero, seconds are computed but not appended. For
            // example, 3,661,000 ms shows 1 hour and 1 minute only.
            SpannableString spannableString15 = e1.e("txt", String.valueOf(hours), String.valueOf(hours));
            spannableString15.setSpan(a_2.b(spannableString15, new RelativeSizeSpan(this.largeScale), 0, 33, this.largeColor), 0, spannableString15.length(), 33);
            this.textView.append(spannableString15);
            String string8 = " " + q_2.c(R.string.hour_and) + " ";
            Intrinsics.f("txt", string8);
            SpannableString spannableString16 = new SpannableString(string8);
            spannableString16.setSpan(a_2.b(spannableString16, new RelativeSizeSpan(this.smallScale), 0, 33, this.smallColor), 0, spannableString16.length(), 33);
            this.textView.append(spannableString16);
            String valueOf3 = String.valueOf(minutes);
            Intrinsics.f("txt", valueOf3);
            SpannableString spannableString17 = new SpannableString(valueOf3);
            spannableString17.setSpan(a_2.b(spannableString17, new RelativeSizeSpan(this.largeScale), 0, 33, this.largeColor), 0, spannableString17.length(), 33);
            this.textView.append(spannableString17);
            String string9 = " " + BaseApplication.AppContextHolder.currentContext().getResources().getString(R.string.minutes);

            Intrinsics.f("txt", string9);
            SpannableString spannableString18 = new SpannableString(string9);
            spannableString18.setSpan(a_2.b(spannableString18, new RelativeSizeSpan(this.smallScale), 0, 33, this.smallColor), 0, spannableString18.length(), 33);
            this.textView.append(spannableString18);
        }

    }


}
