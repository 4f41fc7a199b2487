/*
 * Delivers a result that is already known for a request code to the activity's result registry.
 * The request code is mapped to a key, and the value is either passed to the active callback or,
 * if there is none, stored for later delivery.
 */
package androidx.activity;

public final class f_2 implements Runnable {
    public final ComponentActivity$b c;
    public final int a;
    public final c.ResultContract.ImmediateResult b;

    public f_2(ComponentActivity$b activity, int requestCode, c.ResultContract.ImmediateResult result) {
        this.c = activity;
        this.a = requestCode;
        this.b = result;
    }

    @Override
    public final void run() {
        Object obj = this.b.value;
        androidx.activity.result.f_2 registry = c;
        String str = (String) registry.b.get(this.a);
        // A request code with no key makes this run do nothing.
        if (str != null) {
            androidx.activity.result.f_2.a_2 callbackHolder = (androidx.activity.result.f_2.a_2) registry.f.get(str);
            if (callbackHolder == null || callbackHolder.a == null) {
                // No active callback: keep the result until one is registered
                registry.h.remove(str);
                registry.g.put(str, obj);
                return;
            }
            androidx.activity.result.b_2 callback = callbackHolder.a;
            // The callback fires only if the key was still pending in e, so a second delivery for
            // the same key is skipped.
            if (registry.e.remove(str)) {
                callback.d(obj);
            }
        }
    }
}
