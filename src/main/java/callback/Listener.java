/*
 * Callback contract for lifecycle events, plus a query for whether the listener is active.
 */
package callback;

public interface Listener {
    void onStart();
    void onStop();
    void onPause();
    void onResume();
    void onDestroy();
    boolean isActive();
}
