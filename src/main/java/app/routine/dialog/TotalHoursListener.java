/*
 * Computes the total duration of a routine's detail entries for EditOrSelectRoutineDialog and
 * shows it. The sum is kept in the dialog's lastClickTime field, which DismissWithResultCallback
 * later passes on through onRoutineSelected. It is rendered into the title TextView by posting a
 * SpannedDurationRunnable with the total-hours string and two colors.
 */
package app.routine.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.callback.IndexedCallback;

import app.countdown.SpannedDurationRunnable;

import app.routine.table.TableDetailRoutineProgram;

import app.ui.binding.CalendarOneSelectItemBinding;

import com.vellavan.curriculumplanning.R;

public final class TotalHoursListener implements IndexedCallback<List<TableDetailRoutineProgram>> {
    public final EditOrSelectRoutineDialog owner;

    public TotalHoursListener(EditOrSelectRoutineDialog dialog) {
        this.owner = dialog;
    }

    @Override // app.callback.IndexedCallback
    public final void onItemAt(int i, List<TableDetailRoutineProgram> list) {
        List<? extends TableDetailRoutineProgram> list2 = list;
        // Only index 1 is handled, and only while the dialog still has a binding.
        if (i == 1) {
            EditOrSelectRoutineDialog dialog = this.owner;
            CalendarOneSelectItemBinding binding = dialog.binding;
            if (binding != null) {
                // The field is reset first, so a repeated delivery replaces the earlier total
                // instead of adding to it. Example: entries 100 to 400 and 500 to 700 give 300 +
                // 200 = 500. An empty list leaves 0.
                dialog.lastClickTime = 0L;
                // sum of (end - start) over all routine details
                for (TableDetailRoutineProgram item : list2) {
                    long total = dialog.lastClickTime;
                    dialog.lastClickTime = (item.endTimeLong - item.startTimeLong) + total;
                }
                Context context = dialog.requireContext();
                // Narrowed to int for SpannedDurationRunnable, so the total must fit in an int to
                // survive the cast unchanged.
                int max = (int) dialog.lastClickTime;
                String string = dialog.getString(R.string.total_hours);
                // Both colors come from the same resource.
                int b = ContextCompat.getColor(context, R.color.color_text_same_16);
                int b2 = ContextCompat.getColor(context, R.color.color_text_same_16);
                TextView title = binding.title;
                if (title != null) {
                    // Posted to the TextView so the runnable runs from the view's message queue.
                    // Nothing is posted if title is null.
                    title.post(new SpannedDurationRunnable(max, b, b2, context, title, string));
                }
            }
        }
    }
}
