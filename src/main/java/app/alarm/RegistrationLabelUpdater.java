/*
 * Runs for each RxBus event on the add-alarm screen, as wired by AlarmSetupTask, and ignores the
 * event value. It reads isStudyNoStudy from the shared view model, shows the non-study
 * registration text for 2 and the study text for anything else, and passes the matching flag to
 * updateStepIndicator. The label and the indicator therefore change together on every event.
 */
package app.alarm;

import android.content.res.Resources;
import android.widget.TextView;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.activity.AddAlarmRoutineActivity;

import app.studyactivity.viewmodel.StudyActivityViewModel;
import app.ui.binding.ActivityAddAlarmBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegistrationLabelUpdater extends Lambda implements Function1 {
    public final AddAlarmRoutineActivity activity;
    public final ActivityAddAlarmBinding binding;

    public RegistrationLabelUpdater(AddAlarmRoutineActivity addAlarmRoutineActivity, ActivityAddAlarmBinding activityAddAlarmBinding) {
        super(1);
        this.activity = addAlarmRoutineActivity;
        this.binding = activityAddAlarmBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        AddAlarmRoutineActivity addAlarmRoutineActivity = this.activity;
        StudyActivityViewModel shareViewModel = addAlarmRoutineActivity.shareViewModel;
        // Stays null if getResources returns null, and TextView.setText with null shows empty
        // text.
        String label = null;
        ActivityAddAlarmBinding addAlarmBinding = this.binding;
        if (shareViewModel == null) {
            // An unassigned shareViewModel throws here, and neither the label nor the indicator is
            // touched.
            Intrinsics.throwUninitializedPropertyAccessException("shareViewModel");
        } else {
            boolean isStudy;
            // Only 2 counts as non-study. Values 1, 0 or 3 all take the study branch and show
            // registration_study.
            if (shareViewModel.activity.isStudyNoStudy == 2) {
                TextView txtRegistration = addAlarmBinding.txtRegister;
                Resources resources = addAlarmRoutineActivity.getResources();
                if (resources != null) {
                    label = resources.getString(R.string.registration_non_study);
                }
                txtRegistration.setText(label);
                isStudy = false;
            } else {
                TextView txtRegistration = addAlarmBinding.txtRegister;
                Resources resources = addAlarmRoutineActivity.getResources();
                if (resources != null) {
                    label = resources.getString(R.string.registration_study);
                }
                txtRegistration.setText(label);
                isStudy = true;
            }
            // true for the study branch and false for value 2, matching the flag AlarmSetupTask
            // passes at setup.
            addAlarmRoutineActivity.updateStepIndicator(isStudy);
        }
        return Unit.INSTANCE;
    }
}
