/*
 * One OnClickListener class serves several screens: kind picks a branch, and target and payload
 * are cast to the types that branch expects. Kinds 0 to 3 forward the click to a table delete
 * handler, a routine-program row handler, a comparison chart card handler or a fragment's
 * updateTypeReview. Any other kind pages a CalenderOneSelect by one step, backward when
 * TextBitmapRenderer.calendarMode is 2 and forward otherwise. The clicked view itself is never
 * used.
 */
package app.detail;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analysis.ComparisonAnalysisAdapter;
import app.routine.table.TableMainRoutineProgram;
import app.ui.util.TextBitmapRenderer;
import app.ui.binding.BraveZaNumberTestBinding;
import model.activity.TableActivity;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step6Study.SetBraveZaNumberTestStudyFragment;
import com.vellavan.customview.calendar.selectOneDay.CalenderOneSelect;

public final class NavigationClickListener implements View.OnClickListener {
    public final Object payload;
    public final Object target;
    /**
     * kind fixes which branch runs and so which runtime types target and payload must have; a
     * mismatch only shows up as a ClassCastException on click.
     */
    public final int kind;

    public NavigationClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View viewClick) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;

        switch (kind) {
            case 0:
                TableActivity tableActivity = (TableActivity) target;
                TableAdapter.TableActionListener tableActionListener = (TableAdapter.TableActionListener) payload;
                mf.g_2.f("$listener", tableActionListener);
                // A null table item makes the click a no-op; payload is the listener that receives
                // onDelete.
                if (tableActivity != null) {
                    tableActionListener.onDelete(tableActivity);
                    return;
                }
                return;

            case 1:
                TableMainRoutineProgram tableMainRoutineProgram = (TableMainRoutineProgram) target;
                ActionListAdapter.ActionListener actionListener = (ActionListAdapter.ActionListener) payload;
                // Both the row and the listener must be non-null for onRowClick to fire.
                if (tableMainRoutineProgram == null || actionListener == null) {
                    return;
                }
                actionListener.onRowClick(tableMainRoutineProgram);
                return;

            case 2:
                ComparisonAnalysisAdapter comparisonAnalysisAdapter = (ComparisonAnalysisAdapter) target;
                ComparisonAnalysisAdapter.ChartViewHolder chartViewHolder = (ComparisonAnalysisAdapter.ChartViewHolder) payload;
                mf.g_2.f("this$0", comparisonAnalysisAdapter);
                mf.g_2.f("$holder", chartViewHolder);
                ComparisonAnalysisAdapter.OnCardClickListener onCardClickListener = comparisonAnalysisAdapter.listener;
                // Nothing happens when the adapter has no card listener; otherwise the card's root
                // layout is passed, not the clicked view.
                if (onCardClickListener != null) {
                    ConstraintLayout constraintLayout = chartViewHolder.binding.root;
                    mf.g_2.e("holder.binding.root", constraintLayout);
                    onCardClickListener.onCardClick(constraintLayout);
                    return;
                }
                return;

            case 3:
                SetBraveZaNumberTestStudyFragment setBraveZaNumberTestStudyFragment = (SetBraveZaNumberTestStudyFragment) target;
                BraveZaNumberTestBinding braveZaNumberTestBinding = (BraveZaNumberTestBinding) payload;
                mf.g_2.f("this$0", setBraveZaNumberTestStudyFragment);
                mf.g_2.f("$this_apply", braveZaNumberTestBinding);
                // Target is the fragment and payload its binding; the fragment receives the
                // binding it was built with.
                setBraveZaNumberTestStudyFragment.updateTypeReview(braveZaNumberTestBinding);
                return;

            default:
                // Default branch: target is the calendar and payload the snap helper that finds
                // the page currently snapped in the calendar's layout manager.
                CalenderOneSelect calenderOneSelect = (CalenderOneSelect) target;
                androidx.recyclerview.widget.PagerSnapHelper snapHelper = (androidx.recyclerview.widget.PagerSnapHelper) payload;

                // findSnapView returns null when nothing is snapped, for example an empty
                // calendar; both branches below then return without scrolling.
                View view = snapHelper.findSnapView(calenderOneSelect.layoutManager);
                int position;
                // Mode 2 steps back one page, any other mode steps forward; with the snapped page
                // at position 4, mode 2 scrolls to 3 and other modes to 5.
                if (TextBitmapRenderer.calendarMode == 2) {
                    if (view == null) {
                        return;
                    }
                    calenderOneSelect.layoutManager.getClass();
                    position = calenderOneSelect.layoutManager.getPosition(view);
                    // Position 0 is the first page, so there is nothing earlier to scroll to.
                    if (position == 0) {
                        return;
                    }
                    calenderOneSelect.recyclerView.smoothScrollToPosition(position - 1);
                    return;
                } else {
                    if (view == null) {
                        return;
                    }
                    calenderOneSelect.layoutManager.getClass();
                    position = calenderOneSelect.layoutManager.getPosition(view);
                    // The forward step stops when the position equals adapter.c() minus one; if
                    // c() returns 12, a snapped position of 11 does not move.
                    if (position == calenderOneSelect.adapter.c() - 1) {
                        return;
                    }
                    calenderOneSelect.recyclerView.smoothScrollToPosition(position + 1);
                    return;
                }
        }
    }
}
