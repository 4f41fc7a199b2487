/*
 * Runs tasks by posting messages to one Handler. Direct scheduling through d wraps the task in a
 * ScheduledRunnable, posts it, and returns it so the caller can cancel that post. A worker does
 * the same but tags each message with itself, so disposing the worker removes all its pending
 * messages at once and refuses new ones. The wrapper sends any throwable from the task to
 * ErrorReporter.
 */
package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import disposable.Disposable;

import disposal.EmptyDisposable;

import java.util.concurrent.TimeUnit;

import scheduling.Scheduler;

import reporting.ErrorReporter;

/** A {@link Scheduler} which uses a {@link Handler} to execute actions. */
public final class HandlerScheduler extends Scheduler
{
  public final Handler handler;
  /**
   * False for every instance made by the shown constructor, and handed to each worker it creates.
   */
  public final boolean async;

  /** Create a {@link Scheduler} which posts using {@code handler}. */
  public HandlerScheduler(Handler handler)
  {
      this.handler = handler;
      this.async = false;
  }

  @Override public final Worker createWorker() {
    return new HandlerWorker(handler, async);
  }

  @SuppressLint("NewApi")
  @Override
  public final Disposable d(Runnable run, long delay, TimeUnit unit)
  {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    // Obtain the delegate runnable which will be posted
    Handler handler = this.handler;
    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

    // The runnable becomes the message's callback, so the handler runs it when the message is
    // delivered.
    Message message = Message.obtain(handler, scheduled);

    if (async) {
      MessageCompat.setAsynchronous(message);
    }

    // toMillis truncates, so a delay of 500 microseconds becomes 0 and the task is posted to run
    // as soon as possible.
    handler.sendMessageDelayed(message, unit.toMillis(delay));
    return scheduled;
  }

  public static final class HandlerWorker extends Worker
  {
    public final Handler handler;
    public final boolean async;
    /**
     * Volatile so that a dispose on another thread is seen by schedule.
     */
    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async)
    {
      this.handler = handler;
      this.async = async;
    }

    @SuppressLint("NewApi")
    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit)
    {
      if (run == null)throw new NullPointerException("run == null");
      if (unit == null)throw new NullPointerException("unit == null");
      // A disposed worker posts nothing and hands back a handle that does nothing.
      if (disposed) {
        return EmptyDisposable.INSTANCE;
      }
        Handler handler = this.handler;
      ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        Message message = Message.obtain(handler, scheduled);
        message.obj = this; // Used as token for batch disposal of this worker's runnables.
        if (async) {
          MessageCompat.setAsynchronous(message);
        }

        handler.sendMessageDelayed(message, unit.toMillis(delay));
        // Re-check disposed state for removing in case we were racing a call to dispose().
        if (disposed) {
          handler.removeCallbacks(scheduled);
          return EmptyDisposable.INSTANCE;
        }

      return scheduled;
    }

    @Override public final void dispose() {
      // The flag is set before the messages are removed, so a schedule racing this call either
      // stops at its first check or removes its own post at its re-check.
      disposed = true;
      // Removes every pending message whose obj is this worker, which covers all posts made by
      // schedule.
      handler.removeCallbacksAndMessages(HandlerWorker.this);
    }
  }

  public static final class ScheduledRunnable implements Runnable, Disposable
  {
    public final Handler handler;
    public final Runnable delegate;

    public ScheduledRunnable(Handler handler, Runnable delegate)
    {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override public final void dispose() {
      // Removes this runnable only while it is still queued; once it has started, this has no
      // effect.
      handler.removeCallbacks(this);
    }

    @Override public final void run() {
      try {
        delegate.run();
      } catch (Throwable t) {
        // Reported, not rethrown, so the handler's looper keeps processing later messages.
        ErrorReporter.report(t);
      }
    }
  }
}
