package loading;

import com.vellavan.curriculumplanning.view.activity.AddBraveZaActivity;
import app.ui.binding.AddBraveZaBinding;
import com.vellavan.curriculumplanning.R;
import app.ui.binding.FragmentCreateAndEditStudyBinding;
import app.study.dialog.CreateAndEditStudyDialog;
import androidx.core.content.ContextCompat;
import app.callback.ResultCallback;
import app.countdown.Resource;

/**
 * R8-merged lambda Runnable: {@code new PostLoadingRunnable(target, kind, value)} runs the case
 * that kind picks with the two captured values, on the thread it is posted to.
 */
public final class PostLoadingRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public PostLoadingRunnable(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                // StudyActivityLoader.loadAndNotify: the detail lookup failed.
                ((ResultCallback) target).onResult(Resource.error(-1, null, ((Throwable) value).getMessage()));
                return;
            case 1: {
                // AddAlarmRoutineActivity.updateStepIndicator(true): a routine's study item has five
                // steps (AlarmSetupTask's other mode draws the three of a non-study item).
                app.ui.binding.ActivityAddAlarmBinding binding = (app.ui.binding.ActivityAddAlarmBinding) target;
                com.vellavan.curriculumplanning.view.activity.AddAlarmRoutineActivity activity = (com.vellavan.curriculumplanning.view.activity.AddAlarmRoutineActivity) value;
                // The five steps are drawn first and the current step is set after, so the number
                // refers to the steps just drawn.
                binding.loadInformation.setupSteps(5, activity.step);
                binding.loadInformation.setStepNumber(activity.step);
                return;
            }
            case 5:
                // RoutineListPostCallback: the routines (TMR) were deleted, so the list is read again.
                ((com.vellavan.curriculumplanning.view.fragment.programRoutine.RoutineProgramFragment) target).observeRoutines();
                return;
            case 2: {
                // AddBraveZaActivity.setStudyLayout(true): a study has six steps when it was a
                // test (isTestDescription 1, the number-of-tests step follows) and five otherwise
                // (AlarmTask kind 3 draws the four steps of a non-study activity).
                AddBraveZaActivity activity = (AddBraveZaActivity) target;
                AddBraveZaBinding binding = (AddBraveZaBinding) value;
                // Any isTestDescription other than 1, including an unset one, gives five steps.
                int steps = activity.shareViewModel.braveZa.isTestDescription == 1 ? 6 : 5;
                // The count is redrawn on every run, so a change of isTestDescription is picked
                // up. The step number is set after the count.
                binding.stepInformation.updateSteps(steps, activity.stepNumber);
                binding.stepInformation.setStepNumber(activity.stepNumber);
                return;
            }
            case 4: {
                // CreateAndEditStudyDialog.showLoadingState: "public" is chosen (the default for a
                // new study), so its button is drawn selected and "private" unselected.
                CreateAndEditStudyDialog dialog = (CreateAndEditStudyDialog) target;
                FragmentCreateAndEditStudyBinding binding = (FragmentCreateAndEditStudyBinding) value;
                // Each button gets both a background and a text colour, so an earlier "private"
                // selection is fully undone.
                binding.typePublic.setBackground(ContextCompat.getDrawable(dialog.O(), R.drawable.shape_button_test_description_select));
                binding.typePrivate.setBackground(ContextCompat.getDrawable(dialog.O(), R.drawable.shape_button_test_description_un_select));
                binding.typePublic.setTextColor(ContextCompat.getColor(dialog.O(), R.color.color_text_button_type2_select));
                binding.typePrivate.setTextColor(ContextCompat.getColor(dialog.O(), R.color.color_text_button_type2_default));
                return;
            }
            default:
                // Kinds 1, 2, 4, 5 and 6 are handled; any other kind fails when run.
                throw new IllegalArgumentException("PostLoadingRunnable: no case " + kind);
        }
    }
}
