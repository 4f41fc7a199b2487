package ce;

/**
 * The same composite under its short name: a {@link ce.CompositeDisposable} (RxJava 3
 * CompositeDisposable with a = add, d = clear), nothing added.
 */
public final class a_2 extends CompositeDisposable {
}
