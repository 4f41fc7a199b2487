/*
 * Receives a routine's detail entries and, on status 1, sums each entry's endTimeLong minus
 * startTimeLong. It then posts a SpannedDurationRunnable to the row's detail view with that total,
 * the total_hours label and color_text_same_16 for both colors. Other statuses leave the view
 * unchanged.
 */
package app.detail;

import android.content.Context;
import android.widget.TextView;

import app.callback.IndexedCallback;
import app.countdown.SpannedDurationRunnable;
import app.routine.table.TableDetailRoutineProgram;

import com.google.android.material.datepicker.c_2;
import com.vellavan.curriculumplanning.R;

import java.util.Iterator;
import java.util.List;

public final class TotalHoursCallback implements IndexedCallback<List<? extends TableDetailRoutineProgram>> {
    public final RoutineAdapter.RoutineViewHolder holder;
    public final RoutineAdapter adapter;

    public TotalHoursCallback(RoutineAdapter.RoutineViewHolder holder, RoutineAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onItemAt(int status, List<? extends TableDetailRoutineProgram> result) {
        List items = (List) result;
        // With status 1 the list must be non-null, since it is iterated directly.
        if (status == 1) {
            c_2 binding = this.holder.binding;
            Iterator iterator = ((List<TableDetailRoutineProgram>) items).iterator();

            long totalHours = 0L;
            while (iterator.hasNext()) {
                TableDetailRoutineProgram it = (TableDetailRoutineProgram) iterator.next();
                // The sum is in whatever unit the stored longs use; for example, entries (100,
                // 400) and (500, 650) give 300 + 150 = 450.
                totalHours += it.endTimeLong - it.startTimeLong;
            }

            Context context = adapter.context;
            TextView detailView = (TextView) binding.d;
            // The narrowing cast keeps only the low 32 bits, so totals above 2,147,483,647 wrap
            // around.
            int total = (int) totalHours;
            String label = context.getString(R.string.total_hours);
            int color1 = z.b_2.b(context, R.color.color_text_same_16);
            int color2 = z.b_2.b(context, R.color.color_text_same_16);

            if (detailView != null) {
                // View.post runs the runnable on the UI thread, so this callback may arrive on any
                // thread.
                detailView.post(new SpannedDurationRunnable(total, color1, color2, context, detailView, label));
            }
        }
    }
}
