/*
 * Server side of a binder interface: it registers itself under a descriptor, checks the token on
 * incoming calls and hands each user call to dispatchRequest.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceStub extends Binder implements IInterface {
    public RemoteInterfaceStub(String str) {
        super();
        attachInterface(this, str);
    }

    public final IBinder asBinder() {
        return this;
    }

    /**
     * Subclasses override this to handle their transaction codes; returning false tells Binder the
     * code was not handled.
     */
    public boolean dispatchRequest(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        return false;
    }

    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the last user transaction are handled by Binder itself.
        if (i > 16777215) {
            // System codes that Binder handles return true here; any it rejects still fall through
            // to dispatchRequest.
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's token differs from this stub's
            // descriptor, so mismatched requests never reach dispatchRequest.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchRequest(i, parcel, parcel2);
    }
}
