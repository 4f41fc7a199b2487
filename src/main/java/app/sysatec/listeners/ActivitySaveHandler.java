/*
 * Kotlin one-argument function that takes a TableActivity for EditItemProgramDailyNoStudyFragment
 * and either ends the screen through M().finish() or applies the activity with applyAlarmUpdate,
 * returning Unit.
 */
package app.sysatec.listeners;

import model.activity.TableActivity;
import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyNoStudyFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ActivitySaveHandler extends Lambda implements Function1 {

    public final EditItemProgramDailyNoStudyFragment fragment;

    public ActivitySaveHandler(EditItemProgramDailyNoStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TableActivity table = (TableActivity) obj;
        EditItemProgramDailyNoStudyFragment fragment = this.fragment;
        // Both conditions must hold to finish: number 0 with name "" finishes, while number 0 with
        // name "Math" is applied.
        if (table.numberActivity == 0 && table.nameActivity.length() <= 0) {
            fragment.M().finish();
        } else {
            EditItemProgramDailyNoStudyFragment.applyAlarmUpdate(fragment, table);
        }
        return Unit.INSTANCE;
    }
}
