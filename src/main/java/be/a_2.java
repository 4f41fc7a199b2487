package be;

/**
 * The same holder under its short name: {@code a_2.a()} is {@link AndroidSchedulers#a()} =
 * {@code io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()}.
 */
public final class a_2 extends AndroidSchedulers {
    /**
     * No instances; it is reached only through the static methods it inherits.
     */
    private a_2() {
    }
}
