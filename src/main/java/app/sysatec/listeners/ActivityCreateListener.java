/*
 * Takes the TableActivity produced by a CreateAndEditStudyDialog for
 * EditItemProgramDailyStudyFragment, calls W on the dialog, then passes the activity to
 * applyAlarmUpdate.
 */
package app.sysatec.listeners;

import app.study.dialog.CreateAndEditStudyDialog;
import model.activity.TableActivity;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;

public final class ActivityCreateListener implements CreateAndEditStudyDialog.OnStudyChangedListener {

    public final CreateAndEditStudyDialog dialog;

    public final EditItemProgramDailyStudyFragment fragment;


    public ActivityCreateListener(CreateAndEditStudyDialog dialog, EditItemProgramDailyStudyFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onStudyChanged(TableActivity table) {
        dialog.W();

        // An activity with number 0 or an empty name is simply ignored, and nothing further
        // happens after W().
        if (table.numberActivity != 0 && table.nameActivity.length() > 0) {
            EditItemProgramDailyStudyFragment.applyAlarmUpdate(fragment, table);
        }
    }
}
