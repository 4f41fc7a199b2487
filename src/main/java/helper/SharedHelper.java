package helper;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.ui.TextBitmapRenderer;

import app.model2.TableMainTimer;
import app.timer.viewmodel.SetTimerShareViewModel;

/**
 * Checks the current step of the study-timer wizard before it moves on, and shows what is
 * missing under the wizard's root view.
 */
public final class SharedHelper {
    public final SetTimerShareViewModel viewModel;
    public final AppCompatActivity activity;
    public final View container;

    public SharedHelper(SetTimerShareViewModel viewModel, AppCompatActivity activity, ConstraintLayout container) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.container = container;
    }

    /**
     * Returns true, after showing a message, when the step lacks its input: step 1 the kind of
     * activity, step 2 the activity's name, step 3 (a study only) test or descriptive. Later steps
     * have nothing to check.
     */
    public final boolean checkStepError(int step, boolean isStudy) {
        // Each call checks only the given step. A zero in studyMode or testFlag is taken as not
        // yet chosen.
        TableMainTimer timer = viewModel.mainTimer;
        int message;
        if (step == 1 && timer.studyMode == 0) {
            message = R.string.please_specify_type_activity;
        } else if (step == 2 && timer.activityName.length() == 0) {
            message = isStudy ? R.string.please_enter_study_name : R.string.please_enter_name_non_study_activity;
        } else if (step == 3 && isStudy && timer.testFlag == 0) {
            message = R.string.please_specify_study_test_descriptive;
        } else {
            // Steps past 3, and step 3 of a non-study activity, pass without a message.
            return false;
        }
        // The message is anchored to the wizard's root view.
        TextBitmapRenderer.showMessage(container, activity.getResources().getString(message));
        return true;
    }
}
