/*
 * Unrelated static helpers that share no state, so each can be called alone in any order.
 */
package androidx.activity;

import android.os.Bundle;


import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class e_2 {
    /**
     * Appends to the caller's builder, so the returned text includes anything sb already held, and
     * sb keeps the new text afterward.
     */
    public static String c(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String d(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    /**
     * Unlike c and d, this returns nothing; the caller reads the builder itself.
     */
    public static void h(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * Shifts, scales, then offsets: for example value 5, offset 1, scale 2, base 10 gives (5 - 1)
     * * 2 + 10 = 18.
     */
    public static float a(float value, float offset, float scale, float base) {
        return (value - offset) * scale + base;
    }

    public static void f(Bundle bundle) {
        if (bundle != null)
            bundle.toString();
    }

    // Always throws a NullPointerException.
    public static void g(Object obj) {
        throw null;
    }

    /**
     * Calls addSuppressed through reflection, and any lookup or invocation failure is swallowed,
     * so this never propagates an Exception.
     */
    public static void i(Throwable exception, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(exception, suppressed);
        } catch (Exception ex) {
        }
    }

    /**
     * Codes other than 1 and 2 return the four-letter text null, not a null reference.
     */
    public static String j(int result) {
        if (result == 1) {
            return "OK";
        }
        if (result == 2) {
            return "BAD_CONFIG";
        }
        return "null";
    }

    /**
     * Same scheme as j, with code 3 added.
     */
    public static String k(int error) {
        if (error == 1) {
            return "OK";
        }
        if (error == 2) {
            return "TRANSIENT_ERROR";
        }
        if (error == 3) {
            return "FATAL_ERROR";
        }
        return "null";
    }
}
