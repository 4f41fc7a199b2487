package oe;

import io.reactivex.rxjava3.core.SingleSource;

/**
 * The Single that the DAO reads return: a {@link zd.Single} over the real RxJava 3 Single it is
 * built from (e.g. the one RxRoom.createSingle makes), with the chain members e/c/a.
 */
public final class a_2<T> extends zd.t_2<T> {
    /**
     * Adds nothing to the parent; the source is handed on as it is.
     */
    public a_2(SingleSource<T> source) {
        super(source);
    }
}
