package factory;

import java.util.concurrent.Callable;

/**
 * Static holder of Room's RxJava 3 query Single under the name two DAOs use: {@code create} and
 * {@code createFlowable} are both {@code RxRoom.createSingle(callable)} as the {@link oe.a_2} the
 * DAO reads return, i.e. {@link cd.a_2#f(Callable)}.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> oe.a_2<T> create(Callable<T> callable) {
        return cd.a_2.f(callable);
    }

    /**
     * Same call as create, so switching a DAO between the two names changes nothing.
     */
    public static <T> oe.a_2<T> createFlowable(Callable<T> callable) {
        return cd.a_2.f(callable);
    }
}
