package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Outlined stdlib list helper: defaultItem(list) is {@link CollectionsKt#first(List)}, the list's first
 * element (it throws NoSuchElementException on an empty list).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T defaultItem(List<? extends T> list) {
        // Throws NoSuchElementException on an empty list. A null first element is returned as is.
        return CollectionsKt.first(list);
    }

    /** defaultItem under the name the study chart adapter calls. */
    public static <T> T first(List<? extends T> list) {
        // Behaves exactly like defaultItem.
        return CollectionsKt.first(list);
    }
}
