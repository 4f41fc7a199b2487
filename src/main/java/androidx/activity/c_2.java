/*
 * Builds a saved-state Bundle for one of three owner types, picked by an integer kind fixed at
 * construction, by casting the stored source and calling that type's static save method.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.u_2;
import androidx.lifecycle.y_2;

public final class c_2 implements l1.StateRegistry.StateProvider {
    public final int a;
    public final Object b;

    public c_2(int kind, Object source) {
        this.a = kind;
        this.b = source;
    }

    // The kind selects which owner type the source is saved from.
    @Override
    public final Bundle a() {
        int kind= this.a;
        Object source= this.b;
        switch (kind) {
            case 0:
                return ComponentActivity.c((ComponentActivity) source);
            case 1:
                return u_2.g((u_2) source);
            // Any kind other than 0 or 1 lands here, so the source must then be a y_2 or the cast
            // throws ClassCastException.
            default:
                return y_2.a((y_2) source);
        }
    }
}
