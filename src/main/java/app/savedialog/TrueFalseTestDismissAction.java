package app.savedialog;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An action that notifies the listener of the cancellation and closes the {@link SaveListDialog}.
 */
public record TrueFalseTestDismissAction(@NonNull SaveListDialog fragment) implements Function1<Unit, Unit> {

    /**
     * Executes the dismissal logic.
     *
     * @param unit The unit passed by the trigger.
     * @return {@link Unit#INSTANCE}.
     */
    @NonNull
    @Override
    public Unit invoke(@NonNull final Unit unit) {
        // The listener hears onCancel, never onConfirm, on this path.
        SaveListDialog.ConfirmListener confirmListener = fragment.saveDialog;
        if (confirmListener != null) {
            confirmListener.onCancel();
        }
        // Both flags are false here; the confirm path does not use closeDialog.
        fragment.closeDialog(false, false);
        return Unit.INSTANCE;
    }
}
