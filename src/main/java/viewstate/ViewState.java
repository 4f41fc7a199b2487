/*
 * Groups RxJava PublishSubjects that carry screen-state events: loading, success, error and empty
 * flags, single activity items, the delete-enabled flag, a selected count and study choice
 * changes. A PublishSubject only delivers values emitted after a subscriber joins, so late
 * subscribers miss earlier events.
 */
package viewstate;

import io.reactivex.rxjava3.subjects.PublishSubject;
import model.activity.TableActivity;

public final class ViewState {
    /**
     * Not assigned in this class; whichever code sets it decides which ViewState is shared through
     * it.
     */
    public static ViewState instance;
    public final PublishSubject<Boolean> loading = PublishSubject.create();
    public final PublishSubject<Boolean> success = PublishSubject.create();
    public final PublishSubject<Boolean> error = PublishSubject.create();
    public final PublishSubject<Boolean> empty = PublishSubject.create();
    public final PublishSubject<TableActivity> activityItem = PublishSubject.create();
    public final PublishSubject<Boolean> deleteEnabled = PublishSubject.create();
    public final PublishSubject<Integer> selectedCount = PublishSubject.create();
    /** A wizard's type step changed the study / non-study choice (the wizards relabel their title). */
    public final PublishSubject<Boolean> changes = PublishSubject.create();

}
