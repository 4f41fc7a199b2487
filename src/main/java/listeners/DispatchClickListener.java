package listeners;

import android.content.Intent;
import android.view.View;

import com.vellavan.curriculumplanning.view.activity.AddAlarmRoutineActivity;
import com.vellavan.curriculumplanning.view.fragment.programRoutine.CreateRoutineProgramFragment;

/**
 * Click listener whose kind picks the screen it serves:
 * {@code new DispatchClickListener(kind, target)}.
 * Kind 14: the add button of CreateRoutineProgramFragment opens AddAlarmRoutineActivity for a new
 * item of this routine (the activity reads the routine id under "idMainRoutine").
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 14: {
                CreateRoutineProgramFragment fragment = (CreateRoutineProgramFragment) target;
                // requireContext throws if the fragment is no longer attached.
                Intent intent = new Intent(fragment.requireContext(), AddAlarmRoutineActivity.class);
                // AddAlarmRoutineActivity reads the id under this key, so renaming the key on
                // either side loses the routine id.
                intent.putExtra("idMainRoutine", fragment.routineId);
                fragment.startActivity(intent);
                return;
            }
            default:
                // Only kind 14 is handled; any other kind fails on the first click.
                throw new IllegalArgumentException("DispatchClickListener: no case " + kind);
        }
    }
}
