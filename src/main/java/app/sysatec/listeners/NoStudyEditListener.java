/*
 * Receives the saved study from the name dialog on the no-study edit screen and closes that
 * dialog. A usable item is then passed to the fragment's static applyAlarmUpdate.
 */
package app.sysatec.listeners;

import app.study.dialog.StudyNameDialog;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;
import model.activity.TableActivity;

/**
 * Listener for StudyNameDialog.StudySaveListener on EditItemProgramDailyNoStudyFragment.
 */
public final class NoStudyEditListener implements StudyNameDialog.StudySaveListener {

    public final StudyNameDialog dialog;
    public final EditItemProgramDailyNoStudyFragment fragment;

    public NoStudyEditListener(StudyNameDialog dialog, EditItemProgramDailyNoStudyFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    /**
     * Number 0 or an empty name returns quietly and leaves the screen open. The study-screen list
     * listener, by contrast, finishes the activity in that case.
     */
    @Override
    public final void onStudySaved(TableActivity tableActivity) {
        dialog.dismiss();

        if(tableActivity.numberActivity == 0 || tableActivity.nameActivity.length() <= 0) return;
        EditItemProgramDailyNoStudyFragment.applyAlarmUpdate(fragment, tableActivity);
    }
}
