/*
 * Static argument checks that throw when a value breaks its rule, a null-tolerant equality test,
 * and a shared identity transform instance.
 */
package app.util.preconditions;

import functions.Transform;

public final class Preconditions {
    public static final IdentityTransform identity = new IdentityTransform();

    public static void requirePositive(int value, String message) {
        // Zero counts as a failure: requirePositive(0, "count") throws with "count > 0 required
        // but it was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(message + " > 0 required but it was " + value);
        }
    }

    public static void requirePositiveLong(long value, String message) {
        if (value <= 0L) {
            throw new IllegalArgumentException(message + " > 0 required but it was " + value);
        }
    }

    public static boolean areEqual(Object expected, Object actual) {
        // Reference equality comes first, so two nulls compare equal, while a null expected with a
        // non-null actual gives false.
        return expected == actual || (expected != null && expected.equals(actual));
    }

    public static void requireNotNull(String message, Object data) {
        if (data == null) {
            throw new NullPointerException(message);
        }
    }

    public static final class IdentityTransform implements Transform<Object, Object> {
    }

}
