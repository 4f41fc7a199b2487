package we;

/**
 * The same holder under its short name: {@code a_2.b} is {@link Schedulers#b} =
 * {@code io.reactivex.rxjava3.schedulers.Schedulers.io()}.
 */
public final class a_2 extends Schedulers {
    /**
     * Never instantiated; it only names the inherited static field.
     */
    private a_2() {
    }
}
