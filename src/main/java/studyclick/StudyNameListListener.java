package studyclick;

import android.widget.TextView;

import app.activity.dialog.DeleteConfirmFragment;
import app.study.dialog.CreateAndEditStudyDialog;
import app.study.dialog.StudyTypeDialog;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.addAlarm.step3Study.SetAlarmNameStudyFragment;

import model.activity.TableActivity;

/**
 * Actions of the study list opened on the study alarm's name step, as on the no-study step
 * (alarm.nostudy.ActivityListDialogListener): select takes the study, edit asks to delete it,
 * delete and move open the study dialog (CreateAndEditStudyDialog), as on the lost-program
 * wizard's study step; a saved study is taken.
 */
public final class StudyNameListListener implements StudyTypeDialog.OnStudyTypeActionListener {
    public final StudyTypeDialog listDialog;
    public final SetAlarmNameStudyFragment fragment;

    public StudyNameListListener(StudyTypeDialog listDialog, SetAlarmNameStudyFragment fragment) {
        this.listDialog = listDialog;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(TableActivity item) {
        // The list is closed before the pick is acted on, whichever branch follows.
        listDialog.W();
        // A study with number 0 or an empty name is not taken; the host activity is finished.
        if (item.numberActivity != 0L && item.nameActivity.length() > 0) {
            SetAlarmNameStudyFragment.onStudySelected(fragment, item);
        } else {
            fragment.M().finish();
        }
    }

    @Override
    public final void onItemEdited(TableActivity item) {
        // This dialog asks to confirm a delete; it does not edit the study.
        final DeleteConfirmFragment deleteDialog = new DeleteConfirmFragment(item);
        deleteDialog.listener = new DeleteConfirmFragment.DeleteListener() {
            @Override
            public void onConfirm(TableActivity deleted) {
                deleteDialog.W();
                // The list is reloaded so the deleted study no longer shows.
                listDialog.reloadData();
                // The deleted study was the chosen one: the choice is cleared.
                TextView label = fragment.binding != null ? fragment.binding.labelText : null;
                // The match is by name only, against the text the label shows now.
                if (label != null && deleted.nameActivity.contentEquals(label.getText())) {
                    // Number 0 and an empty name are the same "no study" values that
                    // onItemSelected refuses.
                    fragment.shareViewModel.setActivityName(0L, "");
                    label.setText(fragment.O().getResources().getString(R.string.name_of_study));
                }
            }

            @Override
            public void onCancel() {
                // Cancel closes only the confirm dialog; the study list stays open.
                deleteDialog.W();
            }
        };
        deleteDialog.c0(fragment.h(), "deleteActivitiesDialogFragment");
    }

    @Override
    public final void onItemDeleted(TableActivity item) {
        listDialog.W();
        // The list is closed and is not reopened after the study dialog is saved.
        showNameDialog(new CreateAndEditStudyDialog(null, item, false));
    }

    @Override
    public final void onItemMoved(TableActivity first, TableActivity second) {
        listDialog.W();
        showNameDialog(new CreateAndEditStudyDialog(first, second, true));
    }

    /**
     * The study dialog's result is taken only if it passes the same checks as a pick from the
     * list.
     */
    private void showNameDialog(final CreateAndEditStudyDialog nameDialog) {
        nameDialog.listener = new CreateAndEditStudyDialog.OnStudyChangedListener() {
            @Override
            public void onStudyChanged(TableActivity saved) {
                nameDialog.W();
                // Unlike onItemSelected, an invalid saved study is ignored here and the host is
                // not finished.
                if (saved.numberActivity != 0L && saved.nameActivity.length() > 0) {
                    SetAlarmNameStudyFragment.onStudySelected(fragment, saved);
                }
            }
        };
        nameDialog.c0(fragment.h(), "createAndEditStudyActivityFragment");
    }
}
