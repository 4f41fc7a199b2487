/*
 * Shows alarms that conflict, one RecyclerView row per ConflictModel in items. Each row is
 * inflated from item_alarm_conflict, and its child views are looked up one by one into a
 * SaveRoutineDialogBinding. Binding a row writes the formatted activity name and a label plus time
 * text, and hides the border on the last row. items is assigned from outside and must be non-null
 * whenever a row is bound, since onBindViewHolder asserts it.
 */
package app.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import app.alarm.AlarmSaveCallback;
import app.ui.binding.SaveRoutineDialogBinding;
import androidx.viewbinding.ViewBindings;
import timer2.ConflictModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import me.grantland.widget.AutofitTextView;

public final class AlarmConflictAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Created from context on first need, then reused for every row.
     */
    public LayoutInflater inflater;
    /**
     * Null and empty both mean no rows.
     */
    public ArrayList<ConflictModel> items;

    @Override
    public final int getItemCount() {
        // Returns 0 when the list is null or empty, and its size otherwise.
        ArrayList arrayList = this.items;
        boolean z = true;
        if (arrayList != null) {
            Intrinsics.checkNotNull(arrayList);
            if (arrayList.size() > 0) {
                z = false;
            }
        }
        return z ? 0 : this.items.size();
    }

    public AlarmConflictAdapter(Context context) {
        this.context = context;
    }

    /** Takes the inflater for the rows from the context now rather than at the first row. */
    public final void initInflater() {
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(this.context);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Covers the case where initInflater was never called.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(this.context);
        }
        LayoutInflater layoutInflater = this.inflater;
        Intrinsics.checkNotNull(layoutInflater);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = layoutInflater.inflate(R.layout.item_alarm_conflict, parent, false);
        // Bind the item views; the first missing one is reported by its ID.
        int missingId = R.id.border;
        View border = ViewBindings.findChildViewById(itemView, R.id.border);
        if (border != null) {
            missingId = R.id.gl1;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(itemView, R.id.gl1);
            if (guideline != null) {
                missingId = R.id.gl2;
                Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(itemView, R.id.gl2);
                if (guideline1 != null) {
                    missingId = R.id.gl3;
                    // gl3 is only checked for presence; the binding does not keep it.
                    if ((Guideline) ViewBindings.findChildViewById(itemView, R.id.gl3) != null) {
                        missingId = R.id.name;
                        TextView nameView = (TextView) ViewBindings.findChildViewById(itemView, R.id.name);
                        if (nameView != null) {
                            ConstraintLayout layout = (ConstraintLayout) itemView;
                            missingId = R.id.txtDetail;
                            AutofitTextView detailView = (AutofitTextView) ViewBindings.findChildViewById(itemView, R.id.txtDetail);
                            if (detailView != null) {
                                // The root ConstraintLayout is passed twice, once as the root and
                                // once as the layout field.
                                SaveRoutineDialogBinding binding = new SaveRoutineDialogBinding(layout, border, guideline, guideline1, nameView, layout, detailView);
                                return new AlarmConflictViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name, so the exception message names the missing
        // view.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AlarmConflictViewHolder holder = (AlarmConflictViewHolder) viewHolder;
        ArrayList<ConflictModel> arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SaveRoutineDialogBinding binding = holder.binding;
        binding.nameText.setText(AlarmSaveCallback.formatName(arrayList.get(position).nameActivity));
        TextView detailText = (AutofitTextView) binding.detailText;
        Object obj = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        ConflictModel conflict = (ConflictModel) obj;
        // Stays empty if building the text throws, so a malformed time string leaves the detail
        // blank instead of failing the bind.
        String detail = "";
        try {
            String label = AlarmConflictViewHolder.getTimeLabel(conflict);
            String time;
            if (conflict.type == 2) {
                // substring(10, 16) takes six characters, at indexes 10 to 15. Text shorter than
                // 16 characters throws StringIndexOutOfBoundsException, which the catch below
                // absorbs.
                String startTime = conflict.startTimeTxt.substring(10, 16);
                Intrinsics.checkNotNullExpressionValue(startTime, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String endTime = conflict.endTimeTxt.substring(10, 16);
                Intrinsics.checkNotNullExpressionValue(endTime, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // Type 2 shows start, the localized to word and end; every other type shows only
                // the start.
                time = startTime + " " + context.getResources().getString(R.string.to) + " " + endTime;
            } else {
                time = conflict.startTimeTxt.substring(10, 16);
                Intrinsics.checkNotNullExpressionValue(time, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            detail = label + time;
        } catch (Throwable th) {
        }
        detailText.setText(detail);
        // Only the final position, size - 1, hides its border.
        if (arrayList.size() - 1 == position) {
            binding.border.setVisibility(View.INVISIBLE);
        }
    }

    public static final class AlarmConflictViewHolder extends RecyclerView.ViewHolder {
        public final SaveRoutineDialogBinding binding;

        /**
         * Picks the label by type and isStudyNoStudy. Type 2 with isStudyNoStudy 1 gives
         * study_time, type 2 with any other value gives run_time, and any other type gives
         * timer_start_time. The result is built from a new StringBuilder, the label and ": ".
         */
        public static String getTimeLabel(ConflictModel conflict) {
            String label;
            StringBuilder builder;
            if (conflict.type == 2) {
                if (conflict.isStudyNoStudy == 1) {
                    label = androidx.fragment.app.q_2.c(R.string.study_time);
                    builder = new StringBuilder();
                } else {
                    label = androidx.fragment.app.q_2.c(R.string.run_time);
                    builder = new StringBuilder();
                }
            } else {
                label = androidx.fragment.app.q_2.c(R.string.timer_start_time);
                builder = new StringBuilder();
            }
            return androidx.activity.e_2.c(builder, label, ": ");
        }

        public AlarmConflictViewHolder(SaveRoutineDialogBinding binding) {
            // The binding's root layout becomes the item view that RecyclerView recycles.
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
