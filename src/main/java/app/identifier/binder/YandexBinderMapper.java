/*
 * Turns a bound service's IBinder into a YandexAdvIdInterface, exposed as a one-argument function
 * through the shared INSTANCE.
 */
package app.identifier.binder;

import android.os.IBinder;
import android.os.IInterface;

import com.yandex.metrica.identifiers.impl.YandexAdvIdInterface;

import lf.Function1;

import mf.Intrinsics;
import mf.Lambda;

public final class YandexBinderMapper extends Lambda implements Function1 {
    public static final YandexBinderMapper INSTANCE = new YandexBinderMapper();

    public YandexBinderMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        IBinder iBinder = (IBinder) o;
        Intrinsics.f("it", iBinder);
        int i = com.yandex.metrica.identifiers.impl.b_2.a;
        // A same-process binder whose local interface already implements YandexAdvIdInterface is
        // returned directly; otherwise, including a null lookup, a new YandexAdvIdProxy marshals
        // calls.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface");
        return (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof YandexAdvIdInterface)) ? new YandexAdvIdProxy(iBinder) : (YandexAdvIdInterface) iInterfaceQueryLocalInterface;
    }
}
