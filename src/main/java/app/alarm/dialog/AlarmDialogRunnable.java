package app.alarm.dialog;

import app.callback.IndexedCallback;

/**
 * Runnable posted to the main handler to hand a result on: "new AlarmDialogRunnable(callback,
 * text, index, kind)". Kind 1 delivers the text with its index to the callback.
 */
public final class AlarmDialogRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int index;
    public final int kind;

    public AlarmDialogRunnable(Object target, Object value, int index, int kind) {
        this.target = target;
        this.value = value;
        this.index = index;
        this.kind = kind;
    }

    /**
     * target must be an IndexedCallback. Any other type fails with ClassCastException when the
     * runnable runs on the handler's thread, not at construction.
     */
    @Override
    public final void run() {
        ((IndexedCallback) this.target).onItemAt(this.index, this.value);
    }
}
