package zd;

import io.reactivex.rxjava3.core.SingleSource;

/**
 * The same Single under its short name: a {@link zd.Single} (RxJava 3 Single with the chain
 * members e/c/a), nothing added.
 */
public class t_2<T> extends Single<T> {
    public t_2(SingleSource<T> source) {
        // Only passes the source on.
        super(source);
    }
}
