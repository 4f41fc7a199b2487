package result;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.vellavan.curriculumplanning.view.fragment.programRoutine.SetRoutineDateFragment;

/**
 * Activity result callback whose kind picks the screen it serves:
 * {@code new ActivityResultHandler(kind, target)}.
 * Kind 5: SetRoutineDateFragment's battery optimization request came back; whatever the user
 * chose, the routine goes on loading.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // The kind is fixed at construction, and target must be the type its case casts to, or the
        // cast throws ClassCastException.
        switch (kind) {
            case 5:
                ((SetRoutineDateFragment) target).loadRoutine();
                return;
            default:
                // An unhandled kind throws only when its result arrives, not when the handler is
                // made.
                throw new IllegalArgumentException("ActivityResultHandler: no case " + kind);
        }
    }
}
