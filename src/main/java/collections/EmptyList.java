package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Renamed kotlin.collections.EmptyList: INSTANCE is the stdlib's shared empty list (emptyList()).
 */
public final class EmptyList {
    /**
     * A single shared, read-only instance that equals any other empty list.
     */
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
