/*
 * Shared function object that lazily creates the ViewState singleton and pushes the value 2 onto
 * its selectedCount subject.
 */
package home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.subjects.PublishSubject;
import viewstate.ViewState;

public final class PostAlarmStatusLambda extends Lambda implements Function1 {

    /**
     * Holds no state, so this one instance serves all callers.
     */
    public static final PostAlarmStatusLambda INSTANCE = new PostAlarmStatusLambda();

    @Override
    public final Object invoke(Object data) {
        if (ViewState.instance == null) {
            ViewState.instance = new ViewState();
        }

        ViewState state = ViewState.instance;
        if (state != null) {
            PublishSubject<Integer> subject = state.selectedCount;
            if (subject != null) {
                // A PublishSubject delivers only to observers subscribed at emission time; a later
                // subscriber never sees this 2.
                subject.onNext(2);
            }
        }

        return Unit.INSTANCE;
    }

    public PostAlarmStatusLambda() {
        super(1);
    }
}
