/*
 * Gives one shared HandlerScheduler that posts to the main looper. It is built by the MainHolder
 * class, read while this class initializes, and checked for null; any failure is rethrown through
 * ThrowableUtils.wrap, so it surfaces when this class is first used.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import errors.ThrowableUtils;

public final class AndroidSchedulers
{
  public static final HandlerScheduler MAIN_THREAD;

  static {
    HandlerScheduler onInitMainThreadHandled;
    try {
      onInitMainThreadHandled = MainHolder.instance;
      if (onInitMainThreadHandled == null) {
        throw new NullPointerException("Scheduler Callable returned null");
      }
    } catch (Throwable e) {
      throw ThrowableUtils.wrap(e);
    }
    MAIN_THREAD = onInitMainThreadHandled;
  }

  /**
   * A {@link HandlerScheduler} which executes actions on the Android main thread.
   */
  public static HandlerScheduler getScheduler() {
    HandlerScheduler onMainThreadHandled = AndroidSchedulers.MAIN_THREAD;
    // Same null guard as during setup; it only fires if initialization left the field unset.
    if (onMainThreadHandled == null) throw new NullPointerException("scheduler == null");
    return onMainThreadHandled;
  }

  public static final class MainHolder {
    public static final HandlerScheduler instance = new HandlerScheduler(new Handler(Looper.getMainLooper()));
  }
}
