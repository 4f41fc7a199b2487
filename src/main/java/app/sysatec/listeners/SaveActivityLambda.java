/*
 * Kotlin one-argument function object that takes a saved activity for the daily study edit screen.
 * It either finishes the host activity or applies the activity to the alarm.
 */
package app.sysatec.listeners;

import com.vellavan.curriculumplanning.view.fragment.sysaTec.EditItemProgramDailyStudyFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.activity.TableActivity;

public final class SaveActivityLambda extends Lambda implements Function1 {

    public final EditItemProgramDailyStudyFragment fragment;

    public SaveActivityLambda(EditItemProgramDailyStudyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a TableActivity; anything else throws ClassCastException.
        TableActivity it = (TableActivity) o;

        // Finishes only when both conditions hold: number 0 and an empty name. Number 0 with name
        // "Art" still reaches applyAlarmUpdate.
        if(it.numberActivity == 0 && it.nameActivity.length() <= 0) {
            fragment.requireActivity().finish();
            return Unit.INSTANCE;
        }
        EditItemProgramDailyStudyFragment.applyAlarmUpdate(fragment, it);
        return Unit.INSTANCE;
    }
}
