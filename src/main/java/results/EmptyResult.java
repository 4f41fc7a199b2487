package results;

import kotlin.Unit;

/**
 * The "no value" result of the app's Kotlin lambdas and click streams: hands on to kotlin.Unit.
 */
public final class EmptyResult {

    /**
     * The very same object as Unit.INSTANCE, so identity checks against Unit hold.
     */
    public static final Unit INSTANCE = Unit.INSTANCE;

    private EmptyResult() {
    }
}
