/*
 * Runnable posted by MainThreadCallback. When the handler runs it, the stored code and message go
 * to the wrapper's inner callback.
 */
package alarm.reminder;

public final class MainThreadResultTask implements Runnable {
    public final MainThreadCallback wrapper;
    public final String message;
    public final int code;

    public MainThreadResultTask(MainThreadCallback wrapper, String message, int code) {
        this.wrapper = wrapper;
        this.message = message;
        this.code = code;
    }

    @Override public void run() {
        wrapper.callback.onItemAt(code, message);
    }
}
