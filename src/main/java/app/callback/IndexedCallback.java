/*
 * Callback that receives one item together with its integer position.
 */
package app.callback;

public interface IndexedCallback<T> {
    void onItemAt(int position, T item);
}
