package cf;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/**
 * R8-merged statics of {@link kotlin.collections.CollectionsKt}; each member hands on to the stdlib one.
 */
public final class g_2 {
    private g_2() {
    }

    /** indices: the range 0..size-1 of the collection. */
    public static IntRange c(Collection<?> collection) {
        // An empty collection gives the empty range 0..-1.
        return CollectionsKt.getIndices(collection);
    }

    /** listOf(vararg elements), given the elements as one array. */
    public static <T> List<T> f(T[] elements) {
        // An empty array gives the shared empty list.
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element). */
    public static <T> List<T> e(T element) {
        // The list is read-only and always holds exactly one element, which may be null.
        return CollectionsKt.listOf(element);
    }

    /** throwIndexOverflow(), thrown when an index counter passes Int.MAX_VALUE. */
    public static void h() {
        // Always throws ArithmeticException and never returns normally.
        CollectionsKt.throwIndexOverflow();
    }
}
