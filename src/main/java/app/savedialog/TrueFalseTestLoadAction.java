package app.savedialog;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A function that handles the confirmation for the {@link SaveListDialog}.
 *
 * @param fragment The parent {@link SaveListDialog}.
 */
public record TrueFalseTestLoadAction(SaveListDialog fragment)
        implements Function1<Unit, Unit> {

    /**
     * Executes the confirmation logic. It begins processing the items if any exist,
     * or triggers the confirmation if the list is empty.
     *
     * @param unit The unit passed by the trigger.
     * @return {@link Unit#INSTANCE}.
     */
    @NonNull
    @Override
    public Unit invoke(@NonNull final Unit unit) {
        // Processing starts at index 0 and this callback runs after the whole chain finishes; an
        // empty list skips straight to confirmation.
        if (!fragment.getItems().isEmpty()) {
            fragment.processItemAt(0, new TrueFalseTestErrorCallback(fragment), fragment.getItems());
        } else {
            SaveListDialog.ConfirmListener confirmListener = fragment.saveDialog;
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }
        return Unit.INSTANCE;
    }
}
