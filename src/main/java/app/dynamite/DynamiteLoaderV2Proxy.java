/*
 * Uses the same marshalling scheme for the V2 loader interface. Both methods write context,
 * moduleId, minVersion and a second r3.b_2 in that order, then read back one strong binder. They
 * differ only in the code passed to a().
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/* Binder proxy for the IDynamiteLoaderV2 interface; each call uses its own transaction code. */
public final class DynamiteLoaderV2Proxy extends a4.a_2 {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final r3.a_2 loadModuleV2(r3.b_2 context, String moduleId, int minVersion, r3.b_2 cursor) throws RemoteException {
        Parcel data = i();
        a4.c_2.c(data, context);
        data.writeString(moduleId);
        data.writeInt(minVersion);
        a4.c_2.c(data, cursor);
        // This call uses number 2, as loadModule does in the other proxy, but it is sent under a
        // different interface name.
        Parcel reply = a(data, 2);
        r3.a_2 result = r3.a_2.a_3.b(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final r3.a_2 createModuleV2(r3.b_2 context, String moduleId, int minVersion, r3.b_2 cursor) throws RemoteException {
        Parcel data = i();
        a4.c_2.c(data, context);
        data.writeString(moduleId);
        data.writeInt(minVersion);
        a4.c_2.c(data, cursor);
        Parcel reply = a(data, 3);
        r3.a_2 result = r3.a_2.a_3.b(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
