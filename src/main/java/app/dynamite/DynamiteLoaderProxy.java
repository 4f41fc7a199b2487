/*
 * Proxy that marshals module-loading requests across a binder. Each method takes a Parcel from
 * i(), writes its arguments in a fixed order and passes the Parcel with its own code to a(). It
 * then reads one strong binder from the reply, which r3.a_2.a_3.b turns into the result. The
 * interface name given to the base class must match the remote side.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/* Binder proxy for the IDynamiteLoader interface; each call uses its own transaction code. */
public final class DynamiteLoaderProxy extends a4.a_2 {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final r3.a_2 loadModule(r3.b_2 context, String moduleId, int minVersion) throws RemoteException {
        Parcel data = i();
        a4.c_2.c(data, context);
        data.writeString(moduleId);
        data.writeInt(minVersion);
        // The remote side reads fields in the order they were written, so context, moduleId and
        // minVersion must stay in this sequence.
        Parcel reply = a(data, 2);
        r3.a_2 result = r3.a_2.a_3.b(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final r3.a_2 loadModuleWithCache(r3.b_2 context, String moduleId, int minVersion, r3.b_2 cursor) throws RemoteException {
        Parcel data = i();
        a4.c_2.c(data, context);
        data.writeString(moduleId);
        data.writeInt(minVersion);
        // The second r3.b_2 goes last, after minVersion. This extra trailing field sets the
        // payload apart from loadModule's.
        a4.c_2.c(data, cursor);
        Parcel reply = a(data, 8);
        r3.a_2 result = r3.a_2.a_3.b(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final r3.a_2 loadModuleLocal(r3.b_2 context, String moduleId, int minVersion) throws RemoteException {
        Parcel data = i();
        a4.c_2.c(data, context);
        data.writeString(moduleId);
        data.writeInt(minVersion);
        Parcel reply = a(data, 4);
        r3.a_2 result = r3.a_2.a_3.b(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final r3.a_2 createModuleWithParams(r3.b_2 context, String moduleId, boolean flag, long delay) throws RemoteException {
        Parcel data = i();
        a4.c_2.c(data, context);
        data.writeString(moduleId);
        // The boolean travels as an int, 1 for true and 0 for false, and the long follows it.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(delay);
        Parcel reply = a(data, 7);
        r3.a_2 result = r3.a_2.a_3.b(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
