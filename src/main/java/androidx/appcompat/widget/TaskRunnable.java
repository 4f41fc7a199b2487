package androidx.appcompat.widget;

import app.numbertest.AddNumberFragment;

/**
 * Runnable whose kind picks the screen it serves: {@code new TaskRunnable(kind, target)}.
 * Kind 9: the counts of AddNumberFragment passed ValidateTestsFunction; the dialog closes and its
 * result listener gets the filled selection model.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The kind decides what the target is cast to; a mismatched pair throws
        // ClassCastException.
        switch (kind) {
            case 9: {
                AddNumberFragment fragment = (AddNumberFragment) target;
                // The dialog closes before the result is handed over.
                fragment.dismiss();
                if (fragment.resultListener != null) {
                    // Passes the selection as it is when this runs, not as it was when posted.
                    fragment.resultListener.onResult(fragment.typeSelection);
                }
                return;
            }
            default:
                // An unknown kind throws at once.
                throw new IllegalArgumentException("TaskRunnable: no case " + kind);
        }
    }
}
