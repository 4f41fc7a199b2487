/*
 * Receives the result of the create-and-edit study dialog: it calls W on that dialog, then passes
 * the activity to the fragment's onNameSelected only when it has a non-zero number and a non-empty
 * name.
 */
package soltenix;

import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step3Study.SetBraveZaNameStudyFragment;

import model.activity.TableActivity;

import app.study.dialog.CreateAndEditStudyDialog;

public final class StudyActivityEditResultHandler implements CreateAndEditStudyDialog.OnStudyChangedListener {
    public final CreateAndEditStudyDialog editDialog;
    public final SetBraveZaNameStudyFragment fragment;

    public StudyActivityEditResultHandler(CreateAndEditStudyDialog editDialog, SetBraveZaNameStudyFragment fragment) {
        this.editDialog = editDialog;
        this.fragment = fragment;
    }

    @Override
    public final void onStudyChanged(TableActivity activity) {
        editDialog.W();
        // An activity with number 0 or an empty name is dropped without updating the fragment.
        if (activity.numberActivity != 0 && !activity.nameActivity.isEmpty()) {
            SetBraveZaNameStudyFragment.onNameSelected(fragment, activity);
        }
    }
}
