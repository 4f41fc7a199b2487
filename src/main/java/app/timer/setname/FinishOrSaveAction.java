/*
 * Function invoked with a TableActivity for the set-name fragment. An activity with a non-zero
 * numberActivity and a non-empty nameActivity is applied through
 * SetNameStudyTimerFragment.updateTimerName; anything else calls finish() on the fragment's M().
 * The rule matches ActivityListListener.onItemSelected, and both paths return Unit.INSTANCE.
 */
package app.timer.setname;

import com.vellavan.curriculumplanning.view.fragment.addTimer.step2Study.SetNameStudyTimerFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import model.activity.TableActivity;

public final class FinishOrSaveAction extends Lambda implements Function1 {

    public final SetNameStudyTimerFragment fragment;

    public FinishOrSaveAction(SetNameStudyTimerFragment setNameStudyTimerFragment) {
        super(1);
        this.fragment = setNameStudyTimerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TableActivity table = (TableActivity) obj;
        boolean valid = true;
        SetNameStudyTimerFragment setNameStudyTimerFragment = this.fragment;
        if (table.numberActivity != 0) {
            if (table.nameActivity.length() <= 0) {
                valid = false;
            }
            if (valid) {
                SetNameStudyTimerFragment.updateTimerName(setNameStudyTimerFragment, table);
                return Unit.INSTANCE;
            }
        }
        setNameStudyTimerFragment.M().finish();
        return Unit.INSTANCE;
    }
}
