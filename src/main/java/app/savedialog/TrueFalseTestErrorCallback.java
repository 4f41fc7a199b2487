package app.savedialog;

import app.callback.IndexedCallback;

/**
 * An {@link IndexedCallback} that handles the end of processing the items
 * of the {@link SaveListDialog}.
 */
public final class TrueFalseTestErrorCallback implements IndexedCallback<String> {

    private final SaveListDialog fragment;

    /**
     * Constructs the callback.
     *
     * @param fragment The parent {@link SaveListDialog} fragment.
     */
    public TrueFalseTestErrorCallback(final SaveListDialog fragment) {
        this.fragment = fragment;
    }

    /**
     * Called after the processing of the items in the list is complete.
     * This method triggers the confirmation callback of the dialog's listener.
     *
     * @param index The index of the last processed item (not used here).
     * @param item  A result message from the processing (not used here).
     */
    @Override
    public void onItemAt(final int index, final String item) {
        // The confirm listener is read at completion time rather than in the constructor, so a
        // listener set while items were processed is still reached.
        SaveListDialog.ConfirmListener confirmListener = fragment.saveDialog;
        if (confirmListener != null) {
            // Confirmation fires only after the last item is done, not once per item.
            confirmListener.onConfirm();
        }
    }
}
