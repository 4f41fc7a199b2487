/*
 * Consumer that sends the received value to a target chosen by an integer kind fixed at
 * construction: a Boolean to a back-press dispatcher, a Configuration to u_2, or an Integer to a
 * fragment controller.
 */
package androidx.activity;

import android.content.res.Configuration;

import androidx.fragment.app.h0_2;
import androidx.fragment.app.u_2;

public final class m_2 implements h0.ValueConsumer {
    public final int a;
    public final Object b;

    public m_2(int kind, Object source) {
        this.a = kind;
        this.b = source;
    }

    // The kind selects how the received value is handled.
    @Override
    public final void accept(Object obj) {
        int kind= this.a;
        Object source= this.b;
        switch (kind) {
            case 0:
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) source;
                // The Boolean is not read; only the SDK check decides whether c() runs.
                Boolean bool = (Boolean) obj;
                onBackPressedDispatcher.getClass();
                if (e0.SdkCheck.isSupported()) {
                    onBackPressedDispatcher.c();
                    return;
                }
                return;
            case 1:
                u_2.e((u_2) source, (Configuration) obj);
                return;
            default:
                h0_2 controller = (h0_2) source;
                Integer num = (Integer) obj;
                // m(false) is called only when M() holds and the value is exactly 80; every other
                // value is ignored.
                if (controller.M() && num.intValue() == 80) {
                    controller.m(false);
                    return;
                }
                return;
        }
    }
}
