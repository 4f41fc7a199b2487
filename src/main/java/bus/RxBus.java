package bus;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * App event bus: callers create the one shared instance on first use and post events to its
 * subject, an RxJava 3 {@link PublishSubject}, which hands each event to the current subscribers.
 */
public final class RxBus {
    /**
     * Nothing here assigns it; it stays null until a caller does.
     */
    public static RxBus instance;

    /**
     * Replays nothing: subscribers only get events posted after they subscribe.
     */
    public final PublishSubject<Boolean> subject = PublishSubject.create();
}
