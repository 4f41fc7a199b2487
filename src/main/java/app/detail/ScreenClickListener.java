/*
 * Another kind-keyed OnClickListener. Kinds 0 to 3 forward the click to a table edit handler, a
 * routine-program secondary handler, a range chart card handler and a fragment's
 * updateTypeEducational. Kind 4 checks the name typed in a study-name dialog and, when it is not
 * blank, hides the actions, locks the dialog and asks the activity view model to check the name,
 * passing an ActivityLoader to receive the result. Kind 5 sets the create/edit dialog's fallback
 * item isPublicOrPrivate to 1 and shows loading. Any other kind pages a calendar in the direction
 * opposite to NavigationClickListener's default branch.
 */
package app.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellavan.curriculumplanning.R;
import app.analysis.RangeAnalysisAdapter;
import app.routine.table.TableMainRoutineProgram;
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;
import app.ui.binding.FragmentCreateAndEditStudyBinding;
import app.ui.binding.BraveZaNumberTestBinding;
import app.ui.binding.StudyNameDialogBinding;
import app.activity.update.ActivityCorrectionViewModel;
import app.study.dialog.ActivityLoader;
import app.study.dialog.CreateAndEditStudyDialog;
import app.study.dialog.StudyNameDialog;
import app.util.AppUtils;
import model.activity.TableActivity;
import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step6Study.SetBraveZaNumberTestStudyFragment;
import com.vellavan.customview.calendar.selectOneDay.CalenderOneSelect;

public final class ScreenClickListener implements View.OnClickListener {
    /**
     * kind fixes which branch runs and which runtime types target and payload must have.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ScreenClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;

        boolean isEmpty;
        boolean isValid;
        int position;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                TableActivity tableActivity = (TableActivity) target;
                TableAdapter.TableActionListener tableActionListener = (TableAdapter.TableActionListener) payload;
                mf.g_2.f("$listener", tableActionListener);
                // A null table item ignores the click; otherwise the listener gets onEdit.
                if (tableActivity != null) {
                    tableActionListener.onEdit(tableActivity);
                    return;
                }
                return;

            case 1:
                TableMainRoutineProgram tableMainRoutineProgram = (TableMainRoutineProgram) target;
                ActionListAdapter.ActionListener actionListener = (ActionListAdapter.ActionListener) payload;
                // Both the program row and the listener must be non-null for onSecondaryClick to
                // fire.
                if (tableMainRoutineProgram == null || actionListener == null) {
                    return;
                }
                actionListener.onSecondaryClick(tableMainRoutineProgram);
                return;

            case 2:
                RangeAnalysisAdapter rangeAnalysisAdapter = (RangeAnalysisAdapter) target;
                RangeAnalysisAdapter.ChartViewHolder chartViewHolder = (RangeAnalysisAdapter.ChartViewHolder) payload;
                mf.g_2.f("this$0", rangeAnalysisAdapter);
                mf.g_2.f("$holder", chartViewHolder);
                RangeAnalysisAdapter.OnCardClickListener onCardClickListener = rangeAnalysisAdapter.listener;
                // Without a card listener the click is dropped; otherwise the holder's root
                // layout, not the clicked view, is passed on.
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
                setBraveZaNumberTestStudyFragment.updateTypeEducational(braveZaNumberTestBinding);
                return;

            case 4:
                // Kind 4: target is the dialog's binding and payload the dialog, the reverse of
                // the order kind 3 uses.
                StudyNameDialogBinding studyNameDialogBinding = (StudyNameDialogBinding) target;
                StudyNameDialog studyNameDialog = (StudyNameDialog) payload;
                mf.g_2.f("$this_apply", studyNameDialogBinding);
                mf.g_2.f("this$0", studyNameDialog);
                ConstraintLayout root = studyNameDialogBinding.root;
                mf.g_2.e("root", root);
                // The root is re-laid out through AppUtils on every click, before the name is
                // checked.
                AppUtils.requestLayoutDelayed(root);
                EditText editText = studyNameDialogBinding.edName;
                // The text goes through tf.h_2.C before its length is tested; the same call is
                // repeated below to produce the name that is stored.
                if (tf.h_2.C(editText.getText().toString()).toString().length() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                TableActivity tableActivity2 = studyNameDialog.study;
                // Blank input shows the error text under the field, switches the field background
                // to the dialog's emptyBackground and shows a message, leaving the study's name
                // unchanged.
                if (isEmpty) {
                    String string = studyNameDialog.O().getResources().getString(R.string.error_edit_txt_study);
                    TextView textView = studyNameDialogBinding.txtError;
                    textView.setText(string);
                    textView.setVisibility(View.VISIBLE);
                    editText.setBackground(studyNameDialog.emptyBackground);
                    // Uses the showMessage of the TextBitmapRenderer imported above, not the
                    // app.ui.util one the default branch reads calendarMode from.
                    TextBitmapRenderer.showMessage(studyNameDialog.M(), studyNameDialog.O().getResources().getString(R.string.enter_name_non_study));
                    isValid = false;
                } else {
                    isValid = true;
                    String name = tf.h_2.C(editText.getText().toString()).toString();

                    tableActivity2.getClass();
                    mf.g_2.f("<set-?>", name);
                    // The study's name is overwritten only when the input passed the check.
                    tableActivity2.nameActivity = name;
                }
                // isStudyNoStudy is set to 2 on every click, valid or not, before the name check
                // is started.
                tableActivity2.isStudyNoStudy = 2;
                if (isValid) {
                    studyNameDialogBinding.loadingView.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the action row's space in the layout while the loading view
                    // is shown in its place.
                    studyNameDialogBinding.actionView.setVisibility(View.INVISIBLE);
                    studyNameDialog.lockDialog();
                    ActivityCorrectionViewModel activityCorrectionViewModel = studyNameDialog.activityViewModel;
                    // activityViewModel must be set before this branch runs; when it is null,
                    // mf.g_2.j is called and the throw of null ends the click with a
                    // NullPointerException.
                    if (activityCorrectionViewModel == null) {
                        mf.g_2.j("activityViewModel");
                        throw null;
                    }
                    // isEditing and parentStudy travel with the study, and the ActivityLoader is
                    // built from the same dialog and study.
                    activityCorrectionViewModel.checkNameAvailability(studyNameDialog.isEditing, studyNameDialog.parentStudy, tableActivity2, new ActivityLoader(studyNameDialog, tableActivity2));
                    return;
                }
                return;

            case 5:
                // Kind 5: target is the dialog and payload its binding.
                CreateAndEditStudyDialog createAndEditStudyDialog = (CreateAndEditStudyDialog) target;
                FragmentCreateAndEditStudyBinding fragmentCreateAndEditStudyBinding = (FragmentCreateAndEditStudyBinding) payload;
                mf.g_2.f("this$0", createAndEditStudyDialog);
                mf.g_2.f("$this_apply", fragmentCreateAndEditStudyBinding);
                TableActivity tableActivity3 = createAndEditStudyDialog.fallbackItem;
                // The only change to data here is the fallback item's isPublicOrPrivate; the rest
                // shows loading, re-lays the root out and clears focus from the name field.
                tableActivity3.isPublicOrPrivate = 1;
                createAndEditStudyDialog.showLoadingState();
                ConstraintLayout constraintLayout2 = fragmentCreateAndEditStudyBinding.root;
                mf.g_2.e("root", constraintLayout2);
                AppUtils.requestLayoutDelayed(constraintLayout2);
                View view2 = fragmentCreateAndEditStudyBinding.edNameStudy;
                mf.g_2.e("edNameStudy", view2);
                view2.clearFocus();
                return;

            default:
                // Default branch: target is the calendar and payload the snap helper; a null snap
                // view, as with nothing snapped, ends the click in either mode.
                CalenderOneSelect calenderOneSelect = (CalenderOneSelect) target;
                View snapView = ((androidx.recyclerview.widget.PagerSnapHelper) payload).findSnapView(calenderOneSelect.layoutManager);
                // Directions are swapped relative to NavigationClickListener: mode 2 moves
                // forward, other modes back. With the snapped page at 4, mode 2 scrolls to 5 and
                // other modes to 3.
                if (app.ui.util.TextBitmapRenderer.calendarMode == 2) {
                    if (snapView == null) {
                        return;
                    }
                    calenderOneSelect.layoutManager.getClass();
                    position = calenderOneSelect.layoutManager.getPosition(snapView);
                    // The forward step stops on the last page, taken as adapter.c() minus one.
                    if (position == calenderOneSelect.adapter.c() - 1) {
                        return;
                    }
                    calenderOneSelect.recyclerView.smoothScrollToPosition(position + 1);
                    return;
                }

                if (snapView == null) {
                    return;
                }
                calenderOneSelect.layoutManager.getClass();
                position = calenderOneSelect.layoutManager.getPosition(snapView);
                // At position 0 there is no earlier page, so the backward step is skipped.
                if (position == 0) {
                    return;
                }
                calenderOneSelect.recyclerView.smoothScrollToPosition(position - 1);
                break;
        }
    }
}
