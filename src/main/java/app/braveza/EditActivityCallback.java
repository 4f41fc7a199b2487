package app.braveza;

import com.vellavan.curriculumplanning.view.fragment.addBraveZa.step3NoStudy.SetBraveZaNameNoStudyFragment;

import app.study.dialog.StudyNameDialog;
import model.activity.TableActivity;

/**
 * After the name dialog saves, forwards the activity as the selection only when it has a number
 * and a non-empty name.
 */
public final class EditActivityCallback implements StudyNameDialog.StudySaveListener {
  public EditActivityCallback(StudyNameDialog dialog, SetBraveZaNameNoStudyFragment fragment) {
    this.dialog = dialog;
    this.fragment = fragment;
  }

  @Override
  public final void onStudySaved(TableActivity activity) {
    this.dialog.dismiss();
    // A zero number or empty name means no usable activity came back, so nothing is selected.
    if (activity.numberActivity != 0L && activity.nameActivity.length() > 0) {
      SetBraveZaNameNoStudyFragment.onNameSelected(this.fragment, activity);
    }
  }

  public final StudyNameDialog dialog;
  public final SetBraveZaNameNoStudyFragment fragment;
}
