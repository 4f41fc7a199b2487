package routine;

import android.os.Bundle;

import androidx.navigation.NavDestination;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.CreateRoutineProgramFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Day button of CreateRoutineProgramFragment: opens SetRoutineDateFragment for this routine, to
 * pick the day it runs on.
 */
public final class SelectDayAction extends Lambda implements Function1 {
    public final CreateRoutineProgramFragment fragment;

    public SelectDayAction(CreateRoutineProgramFragment fragment) {
        // Arity one; the click argument obj is never used.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CreateRoutineProgramFragment self = fragment;
        NavDestination current = qc.a_2.j(self).getCurrentDestination();
        // Navigating by an action the current destination lacks throws, so a second quick tap
        // after the first navigation does nothing.
        if (current != null && current.getId() == R.id.CreateRoutineProgramFragment) {
            Bundle args = new Bundle();
            // SetRoutineDateFragment reads the routine id under this key.
            args.putLong("BUNDLE_ID_MAIN_ROUTINE", self.routineId);
            qc.a_2.j(self).navigate(R.id.action_SetRoutineDateFragment, args, null);
        }
        // Unit is the lambda's only result.
        return Unit.INSTANCE;
    }
}
