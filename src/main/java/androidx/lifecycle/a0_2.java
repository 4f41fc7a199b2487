/*
 * Saved-state provider that merges a previously restored Bundle with the current states of the
 * handles held by a b_2. That b_2 is built lazily for the owner.
 */
package androidx.lifecycle;

import android.os.Bundle;

import cd.LazyFactory;
import cf.LazyHolder;

import java.util.Map;
import java.util.Set;

public final class a0_2 implements l1.StateRegistry.StateProvider {
    public final LazyHolder d;
    public boolean b;
    public Bundle c;
    public final l1.StateRegistry a;

    public a0_2(l1.StateRegistry registry, j0_2 owner) {
        mf.g_2.f("savedStateRegistry", registry);
        mf.g_2.f("viewModelStoreOwner", owner);
        this.a = registry;
        // The b_2 is not built until d.getValue() is first called, as happens in a().
        d = LazyFactory.create(new a0_2$a(owner));
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // Entries from c are copied first, so a handle state saved under the same key overwrites
        // them.
        Bundle saved = this.c;
        if (saved != null) {
            bundle.putAll(saved);
        }
        // Empty handle states are left out
        for (Map.Entry entry : (Set<Map.Entry>) ((b0_2) d.getValue()).d.entrySet()) {
            String key = (String) entry.getKey();
            Bundle state = ((y_2) entry.getValue()).e.a();
            if (!mf.g_2.a(state, Bundle.EMPTY)) {
                bundle.putBundle(key, state);
            }
        }
        // Clears b once a save has been produced.
        b = false;
        return bundle;
    }
}
