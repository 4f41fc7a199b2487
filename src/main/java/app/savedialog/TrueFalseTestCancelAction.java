package app.savedialog;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A function that executes when the user cancels the {@link SaveDetailDialog}.
 *
 * @param fragment The parent SaveDetailDialog.
 */
public record TrueFalseTestCancelAction(@NonNull SaveDetailDialog fragment) implements Function1<Unit, Unit> {

    /**
     * Notifies the listener of the cancellation and dismisses the dialog.
     *
     * @param unit The unit passed by the trigger.
     * @return {@link Unit#INSTANCE}.
     */
    @NonNull
    @Override
    public Unit invoke(@NonNull final Unit unit) {
        final SaveDetailDialog.Listener listener = fragment.getListener();
        // The listener is told about the cancellation before the dialog is dismissed, so it still
        // sees the dialog's state.
        if (listener != null) {
            listener.onCancel();
        }

        // Dismissal happens whether or not a listener was set.
        fragment.dismissDialog();
        return Unit.INSTANCE;
    }
}
