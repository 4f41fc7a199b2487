package app.routine.edit;

import com.vellavan.curriculumplanning.view.fragment.editRoutineProgram.EditItemRoutineProgramDailyStudyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.activity.TableActivity;

/**
 * Applies the saved activity, or closes the screen when it has neither number nor name.
 */
public final class SaveActivityResultLambda extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        // Get the result activity from lambda parameter
        TableActivity resultActivity = (TableActivity) o;

        // Check if it's actual data or "No Study Data" (both number and name are 0/empty)
        boolean isNotNoStudyData = !((resultActivity.numberActivity == 0L) &&
                resultActivity.nameActivity.length() <= 0);

        if (isNotNoStudyData) {
            // Apply the selected study item
            EditItemRoutineProgramDailyStudyFragment.applySelectedItem(fragment, resultActivity);
        } else {
            fragment.M().finish();
        }

        return Unit.INSTANCE;
    }

    public SaveActivityResultLambda(EditItemRoutineProgramDailyStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final EditItemRoutineProgramDailyStudyFragment fragment;

}
