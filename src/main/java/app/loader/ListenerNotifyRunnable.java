/*
 * Holds a listener, value and index so that ChainedLoadListener can post the final callback to the
 * main handler. When run, it calls listener.onItemAt(index, value).
 */
package app.loader;

import app.callback.IndexedCallback;

public final class ListenerNotifyRunnable implements Runnable {
  public final IndexedCallback<String> listener;

  public final String value;

  public final int index;

  public ListenerNotifyRunnable(IndexedCallback<String> listener, String value, int index) {
    this.listener = listener;
    this.value = value;
    this.index = index;
  }

  @Override
  public void run() {
    mf.g_2.f("$listener", listener);
    listener.onItemAt(index, value);
  }

}
