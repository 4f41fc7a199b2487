/*
 * Lists TableMainRoutineProgram rows with a checkbox multi-select mode driven by the
 * selectionActive flag. A throttled stream on each row's root goes to ToggleClickHandler, which
 * opens the row through selectionListener when selection is off and toggles it otherwise. A second
 * stream goes to DeleteClickHandler, which always toggles. toggleRoutine keeps each routine's
 * isSelectedRv, its checkbox and selectionActive in step and reports the current selection, while
 * clearSelection resets all of it. When imageLoader is set, each bind requests the routine's logs,
 * and TotalHoursCallback writes their summed duration into the row.
 */
package app.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IndexedCallback;
import app.callback.SelectionCallback;
import app.countdown.FunctionWrapper;
import app.countdown.IndexedConsumer;
import app.routine.conflict.ScheduleConflictViewModel;
import app.routine.table.TableMainRoutineProgram;

import com.google.android.material.datepicker.c_2;
import com.vellavan.curriculumplanning.R;
import com.vellavan.customview.CustomCheckBox;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class RoutineAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Each bind with a non-null list adds two click subscriptions here.
     */
    public final ce.a_2 disposables;

    /**
     * When null, binds skip the total-hours lookup and the detail text is left as it was.
     */
    public ScheduleConflictViewModel imageLoader;
    public LayoutInflater inflater;

    public List<TableMainRoutineProgram> routines;
    public SelectionCallback selectionListener;
    /**
     * When true, every bound row shows its checkbox set from isSelectedRv; when false, the
     * checkboxes are hidden.
     */
    public boolean selectionActive = false;

    public RoutineAdapter(FragmentActivity context) {
        this.context = context;
        this.disposables = new ce.a_2();
    }

    public final static class RoutineViewHolder extends RecyclerView.ViewHolder {
        public final c_2 binding;

        public RoutineViewHolder(c_2 binding) {
            super((ConstraintLayout) binding.a);
            this.binding = binding;
        }
    }

    // Flips the routine's selection; selection mode ends once nothing is selected.
    public static final void toggleRoutine(RoutineAdapter adapter, TableMainRoutineProgram routine,
                                           RoutineViewHolder holder) {
        if (routine.isSelectedRv) {
            routine.isSelectedRv = false;
            ((CustomCheckBox) holder.binding.c).setChecked(false);
        } else {
            routine.isSelectedRv = true;
            ((CustomCheckBox) holder.binding.c).setChecked(true);
        }
        // The selection is rebuilt by scanning every routine, so routines must be non-null here;
        // the listener receives a new list on each call.
        ArrayList<TableMainRoutineProgram> selected = new ArrayList<>();
        List<TableMainRoutineProgram> list = adapter.routines;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (adapter.routines.get(i).isSelectedRv) {
                selected.add(adapter.routines.get(i));
            }
        }
        // A full refresh happens only when the count is 0, to hide every checkbox, or 1, which
        // covers the first pick that reveals them. At 2 or more, only the tapped checkbox changes.
        // Dropping from 2 selected to 1 also refreshes.
        if (selected.size() == 0) {
            adapter.selectionActive = false;
            adapter.notifyDataSetChanged();
        } else {
            adapter.selectionActive = true;
            if (selected.size() == 1) {
                adapter.notifyDataSetChanged();
            }
        }
        SelectionCallback listener = adapter.selectionListener;
        if (listener != null) {
            listener.onSelectionLoaded(selected);
        }
    }

    @Override
    public final int getItemCount() {
        List<TableMainRoutineProgram> it = this.routines;
        return it == null ? 0 : it.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater current = inflater;
        if (current == null) {
            inflater = LayoutInflater.from(context);
        }

        current = inflater;
        View itemView = current.inflate(R.layout.item_routine, parent, false);
        ConstraintLayout layout = (ConstraintLayout) itemView;
        // missingId tracks the view currently being looked up, so the exception names the first
        // one absent from item_routine.
        int missingId = R.id.chDelete;
        CustomCheckBox checkBox = (CustomCheckBox) cd.b_2.j(itemView, R.id.chDelete);
        if (checkBox != null) {
            missingId = R.id.detail;
            TextView detail = (TextView) cd.b_2.j(itemView, R.id.detail);
            if (detail != null) {
                missingId = R.id.gl1;
                Guideline gl1 = (Guideline) cd.b_2.j(itemView, R.id.gl1);
                if (gl1 != null) {
                    missingId = R.id.gl2;
                    Guideline gl2 = (Guideline) cd.b_2.j(itemView, R.id.gl2);
                    if (gl2 != null) {
                        missingId = R.id.gl3;
                        Guideline gl3 = (Guideline) cd.b_2.j(itemView, R.id.gl3);
                        if (gl3 != null) {
                            missingId = R.id.nameActive;
                            TextView nameActive = (TextView) cd.b_2.j(itemView, R.id.nameActive);
                            if (nameActive != null) {
                                // The root layout is passed as both of the first two arguments.
                                c_2 binding = new c_2(layout, layout, checkBox, detail, gl1, gl2, gl3, nameActive);
                                return new RoutineViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoutineViewHolder viewHolder = (RoutineViewHolder) holder;
        List<TableMainRoutineProgram> list = this.routines;
        if (list != null) {
            TableMainRoutineProgram routine = list.get(position);
            // Both states are set on every bind because holders are recycled; in the hidden state
            // the checked value is left unchanged.
            if (this.selectionActive) {
                ((CustomCheckBox) viewHolder.binding.c).setVisibility(View.VISIBLE);
                ((CustomCheckBox) viewHolder.binding.c).setChecked(routine.isSelectedRv);
            } else {
                ((CustomCheckBox) viewHolder.binding.c).setVisibility(View.INVISIBLE);
            }

            ((TextView) viewHolder.binding.h).setText(routine.nameRoutineProgram);
            ScheduleConflictViewModel loader = this.imageLoader;
            if (loader != null) {
                // The routine's id drives the lookup, and TotalHoursCallback writes the result
                // into this holder.
                loader.loadLogs(routine.id, (IndexedCallback) (new TotalHoursCallback(viewHolder, this)));
            }

            ConstraintLayout clickTarget = (ConstraintLayout) viewHolder.binding.b;
            io.reactivex.rxjava3.core.Observable<Unit> clicks = new r7.a_2(clickTarget);
            io.reactivex.rxjava3.core.Observable throttledClicks = clicks.throttleFirst(1000L, TimeUnit.MILLISECONDS);
            ToggleClickHandler toggleHandler = new ToggleClickHandler(this, routine, viewHolder, position);
            io.reactivex.rxjava3.disposables.Disposable disposable = throttledClicks.subscribe(new IndexedConsumer(7, toggleHandler));
            this.disposables.a(disposable);

            // A long-click stream on the same view goes to DeleteClickHandler, which always toggles
            // selection.
            io.reactivex.rxjava3.core.Observable deleteClicks = cd.a_2.t(clickTarget).throttleFirst(1000L, TimeUnit.MILLISECONDS);

            DeleteClickHandler deleteHandler = new DeleteClickHandler(this, routine, viewHolder, position);
            this.disposables.a(deleteClicks.subscribe(new FunctionWrapper(5, deleteHandler)));
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void clearSelection() {
        // The flag is cleared before the refresh so every rebind hides its checkbox. routines must
        // be non-null, and unlike toggleRoutine, this does not notify selectionListener.
        this.selectionActive = false;
        List<TableMainRoutineProgram> list = this.routines;
        int size = list.size();

        for (int i = 0; i < size; ++i) {
            list = this.routines;
            list.get(i).isSelectedRv = false;
        }

        this.notifyDataSetChanged();
    }
}
