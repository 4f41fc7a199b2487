/*
 * Turns a bound service's IBinder into an OpenDeviceIdentifierService, exposed as a one-argument
 * function through the shared INSTANCE.
 */
package app.identifier.binder;

import android.os.IBinder;
import android.os.IInterface;

import lf.Function1;

import mf.Intrinsics;
import mf.Lambda;

public final class OpenDeviceBinderMapper extends Lambda implements Function1 {
    public static final OpenDeviceBinderMapper INSTANCE = new OpenDeviceBinderMapper();

    public OpenDeviceBinderMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        IBinder iBinder = (IBinder) o;
        Intrinsics.f("it", iBinder);
        int i = com.yandex.metrica.identifiers.impl.u_2.a;
        // A same-process binder whose local interface already implements
        // OpenDeviceIdentifierService is returned as is; otherwise, including a null lookup, calls
        // go through a new OpenDeviceIdProxy that marshals them.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
        return (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof OpenDeviceIdentifierService)) ? new OpenDeviceIdProxy(iBinder) : (OpenDeviceIdentifierService) iInterfaceQueryLocalInterface;
    }
}
