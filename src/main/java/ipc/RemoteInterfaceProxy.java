/*
 * Client side of a binder interface: it wraps a remote IBinder together with its interface
 * descriptor, and callers build a request with newTokenParcel, add their arguments, then send it
 * with transact.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceProxy implements IInterface {

    public final IBinder remoteBinder;
    public final String keyInterface;

    public RemoteInterfaceProxy(IBinder binder, String str) {
        this.remoteBinder = binder;
        this.keyInterface = str;
    }

    /**
     * Sends in with code i2 as a blocking call, and readException rethrows any exception the
     * remote side wrote into the reply; in is always recycled, so callers must not reuse it, while
     * the returned reply belongs to the caller, who must recycle it.
     */
    public final Parcel transact(Parcel in, int i2) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try
        {
        	this.remoteBinder.transact(i2, in, obtain, 0);
        	obtain.readException();
        }
        catch (RuntimeException e)
        {
                    obtain.recycle();
                    throw e;
        }		
		finally
		{
			in.recycle();
		}
        return obtain;
    }

    public final IBinder asBinder() {
        return this.remoteBinder;
    }

    /**
     * Writes keyInterface as the first item, so the receiving stub's enforceInterface check
     * accepts the request.
     */
    public final Parcel newTokenParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.keyInterface);
        return obtain;
    }
}
