/*
 * Lists ActivityEntity records as rows, each with a start-time line and a duration line. The start
 * time is formatted from startTimeLong and prefixed with the today or yesterday string when
 * Clock.dayOffset returns 0 or -1. The duration is read as milliseconds and split into hours,
 * minutes and seconds. It is shown as a label followed by at most two number-and-unit pairs, with
 * the units chosen case by case. onCreateViewHolder verifies each required child view before
 * building the binding, and the row at the last position hides btnTime.
 */
package app.detail;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.e1;
import androidx.recyclerview.widget.RecyclerView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;

import java.util.ArrayList;

import app.ui.binding.AnalyzeItemBinding;
import compat.ContextColors;
import app.tabledetail.ActivityEntity;
import app.preferences.SettingsKt;
import textstyle.TextBitmapRenderer;
import app.util.AppUtils;
import app.util.Clock;
import androidx.viewbinding.ViewBindings;

import me.grantland.widget.AutofitTextView;

public final class SaveDetailAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * Read on each bind and count; a null list yields zero rows and binds nothing.
     */
    public ArrayList<ActivityEntity> items;

    /**
     * Created from context on the first onCreateViewHolder call and reused afterwards.
     */
    public LayoutInflater inflater;

    /**
     * Keeps the binding so each bind can reach the row's views without new lookups.
     */
    public static final class SaveViewHolder extends RecyclerView.ViewHolder {
        public final AnalyzeItemBinding binding;
        public SaveViewHolder(AnalyzeItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

    }

    public SaveDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(this.context);
        }
        View itemView = inflater.inflate(R.layout.item_save_detail,parent,false);
        // missingId follows each lookup, so the exception names the first missing view. gl1 and
        // gl2 are only checked. border, gl3, name and txtDetail go into the binding, with the root
        // layout passed twice.
        int missingId = R.id.border;
        View border = ViewBindings.findChildViewById(itemView, R.id.border);
        if (border != null) {
            missingId = R.id.gl1;
            if ((Guideline) ViewBindings.findChildViewById(itemView, R.id.gl1) != null) {
                missingId = R.id.gl2;
                if ((Guideline) ViewBindings.findChildViewById(itemView, R.id.gl2) != null) {
                    missingId = R.id.gl3;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(itemView, R.id.gl3);
                    if (guideline != null) {
                        missingId = R.id.name;
                        TextView name = (TextView) ViewBindings.findChildViewById(itemView, R.id.name);
                        if (name != null) {
                            ConstraintLayout layout = (ConstraintLayout) itemView;
                            missingId = R.id.txtDetail;
                            AutofitTextView txtDetail =
                                    (AutofitTextView) ViewBindings.findChildViewById(itemView, R.id.txtDetail);
                            if (txtDetail != null) {
                                AnalyzeItemBinding binding =
                                        new AnalyzeItemBinding(layout, border, guideline, name, layout, txtDetail);
                                return new SaveViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup returned null; it turns a layout mismatch into an error that
        // names the missing view.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SaveViewHolder mHolder = (SaveViewHolder) holder;
        if (this.items != null) {
            TextView txt = mHolder.binding.txtTime;
            ActivityEntity item = this.items.get(position);
            // Formats the start instant as a clock time, using the app's language setting read
            // from the current application context.
            String time = Clock.formatTime(
                    SettingsKt.isLanguageApplication(BaseApplication.ContextProvider.currentContext()),
                    AppUtils.calendarFromMillis(item.startTimeLong));
            String timerOn;
        // A dayOffset of -1 gives the yesterday string followed by the time in " ( ... )", 0 gives
        // the today string in the same form, and any other value shows the time alone.
        int value = Clock.dayOffset(item.startTimeLong);
            if (value != -1) {
                if (value != 0) {
                    timerOn = time;
                } else {
                    String str = this.context
                            .getResources().getString(R.string.today);
                    StringBuilder sb = new StringBuilder();
                    timerOn = sb.append(str).append(" ( ").append(time).append(" )").toString();
                }
            } else {
                String str2 = this.context
                        .getResources().getString(R.string.yesterday);
                StringBuilder sb2 = new StringBuilder();
                timerOn = sb2.append(str2).append(" ( ").append(time).append(" )").toString();
            }
            txt.setText(timerOn);
            TextView txtDetail = (AutofitTextView) mHolder.binding.iconTime;
            // lengthTimeRunActivity is cast to int, so it must stay below Integer.MAX_VALUE
            // milliseconds, about 24.8 days, for the split below to come out right.
            int time2 = (int) this.items.get(position).lengthTimeRunActivity;
            int value2 = this.items.get(position).isStudyNoStudy;
            // Split the duration into hours, minutes and seconds.
            int hours2 = time2 / 3600000;
            // Example: 5,025,000 ms gives hours 1. The remaining 1,425,000 ms gives min 23, and
            // the last 45,000 ms gives seconds 45.
            int min = (time2 - (hours2 * 3600000)) / 60000;
            int seconds = ((time2 - (hours2 * 3600000)) -
                    (min * 60000)) / 1000;
            // Cleared first because every piece below is appended, and a recycled view still holds
            // the previous row's text.
            txtDetail.setText("");
            BaseApplication.ContextProvider.currentContext();
            SpannableString label;
            ForegroundColorSpan colorSpan;
            // isStudyNoStudy equal to 1 picks the studied_ label and anything else done_. Both are
            // colored color_text_1 at relative size 1.0, with a leading space and a trailing colon
            // and space.
            if (value2 == 1) {
                String str3 = this.context.getResources().getString(R.string.studied_);
                String txt4 = " " + str3 + ": ";
                int b = ContextColors.getColor(this.context,
                        R.color.color_text_1);
                label = e1.e("txt", txt4, txt4);
                colorSpan = androidx.viewpager2.adapter.a_2.b(label, new RelativeSizeSpan(1.0f), 0, 33, b);
            } else {
                String str6 = this.context.getResources().getString(R.string.done_);
                String txt5 = " " + str6 + ": ";
                int b2 = ContextColors.getColor(this.context,
                        R.color.color_text_1);
                label = e1.e("txt", txt5, txt5);
                colorSpan = androidx.viewpager2.adapter.a_2.b(label, new RelativeSizeSpan(1.0f), 0, 33, b2);
            }
            // The color span covers the whole label before it is appended to the cleared text
            // view.
            label.setSpan(colorSpan, 0, label.length(), 33);
            txtDetail.append(label);
            // Numbers are drawn at scale 1.3 in color_text_2 and unit words at 0.8 in
            // color_text_1. At most two units appear. When hours and minutes are both nonzero, the
            // seconds are dropped.
            if (hours2 == 0) {
                // Under a minute only seconds are shown, so a zero duration renders as 0 with the
                // second unit.
                if (min == 0) {
                    txtDetail.append(TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext(),
                            seconds+"",
                            ContextColors.getColor(this.context,
                                    R.color.color_text_2),
                            1.3f));
                    txtDetail.append(TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext(),
                            " "+this.context.getResources().getString(R.string.second),
                            ContextColors.getColor(this.context,
                                    R.color.color_text_1),
                            0.8f));
                } else if (seconds != 0) {
                    // Minutes and seconds are both nonzero here. For 83,000 ms this appends 1, the
                    // minutes_and unit, 23 and the second unit.
                    txtDetail.append(TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext(),
                            min+"",
                            ContextColors.getColor(this.context,
                                    R.color.color_text_2),
                            1.3f));
                    txtDetail.append(TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext(),
                            " "+this.context.getResources().getString(R.string.minutes_and)+" ",
                            ContextColors.getColor(this.context,
                                    R.color.color_text_1),
                            0.8f));
                    txtDetail.append(TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext(),
                            seconds+"",
                            ContextColors.getColor(this.context,
                                    R.color.color_text_2),
                            1.3f));
                    txtDetail.append(TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext(),
                            " "+this.context.getResources().getString(R.string.second),
                            ContextColors.getColor(this.context,
                                    R.color.color_text_1),
                            0.8f));
                } else {
                    // Whole minutes, such as 120,000 ms, show only the count 2 with the minutes
                    // unit.
                    txtDetail.append(TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext(),
                            min+"",
                            ContextColors.getColor(this.context,
                                    R.color.color_text_2),
                            1.3f));
                    txtDetail.append(TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext(),
                            " "+this.context.getResources().getString(R.string.minutes),
                            ContextColors.getColor(this.context,
                                    R.color.color_text_1),
                            0.8f));
                }
            } else if (min == 0) {
                // Hours with zero minutes: seconds appear only if nonzero, joined by the hour_and
                // unit. For example, 3,605,000 ms gives 1, hour_and, 5, second.
                if (seconds != 0) {
                    txtDetail.append(TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext(),
                            hours2+"",
                            ContextColors.getColor(this.context,
                                    R.color.color_text_2),
                            1.3f));
                    txtDetail.append(TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext(),
                            " "+this.context.getResources().getString(R.string.hour_and)+" ",
                            ContextColors.getColor(this.context,
                                    R.color.color_text_1),
                            0.8f));
                    txtDetail.append(TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext(),
                            seconds+"",
                            ContextColors.getColor(this.context,
                                    R.color.color_text_2),
                            1.3f));
                    txtDetail.append(TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext(),
                            " "+this.context.getResources().getString(R.string.second),
                            ContextColors.getColor(this.context,
                                    R.color.color_text_1),
                            0.8f));
                } else {
                    // Exact hours, such as 7,200,000 ms, show 2 with the hour unit.
                    txtDetail.append(TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext(),
                            hours2+"",
                            ContextColors.getColor(this.context,
                                    R.color.color_text_2),
                            1.3f));
                    txtDetail.append(TextBitmapRenderer.styledText(
                            BaseApplication.ContextProvider.currentContext(),
                            " "+this.context.getResources().getString(R.string.hour),
                            ContextColors.getColor(this.context,
                                    R.color.color_text_1),
                            0.8f));
                }
            } else {
                // Hours and minutes are both nonzero, so 5,025,000 ms reads as 1, hour_and, 23,
                // minutes, and its 45 seconds are not shown.
                txtDetail.append(TextBitmapRenderer.styledText(
                        BaseApplication.ContextProvider.currentContext(),
                        hours2+"",
                        ContextColors.getColor(this.context,
                                R.color.color_text_2),
                        1.3f));
                txtDetail.append(TextBitmapRenderer.styledText(
                        BaseApplication.ContextProvider.currentContext(),
                        " "+this.context.getResources().getString(R.string.hour_and)+" ",
                        ContextColors.getColor(this.context,
                                R.color.color_text_1),
                        0.8f));
                txtDetail.append(TextBitmapRenderer.styledText(
                        BaseApplication.ContextProvider.currentContext(),
                        min+"",
                        ContextColors.getColor(this.context,
                                R.color.color_text_2),
                        1.3f));
                txtDetail.append(TextBitmapRenderer.styledText(
                        BaseApplication.ContextProvider.currentContext(),
                        " "+this.context.getResources().getString(R.string.minutes),
                        ContextColors.getColor(this.context,
                                R.color.color_text_1),
                        0.8f));
            }
            // Only the row at the last position hides btnTime, for example position 4 of 5 items.
            // This method sets no other visibility for it.
            if (this.items.size() - 1 == position) {
                mHolder.binding.btnTime.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }
}
