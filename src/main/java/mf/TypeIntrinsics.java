package mf;

import java.util.List;

/**
 * Thin static holder over {@link kotlin.jvm.internal.TypeIntrinsics} under its R8 name (also reached as
 * mf.r_2): b(value) is asMutableList(value).
 */
public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    /**
     * Throws ClassCastException when value is a read-only Kotlin list or not a List; null comes
     * back as null.
     */
    public static List b(Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableList(value);
    }
}
