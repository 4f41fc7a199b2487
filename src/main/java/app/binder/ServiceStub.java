/*
 * Binder stub that registers itself under the descriptor it is given and hands incoming
 * transactions to handleTransaction. For codes up to 16777215 it first checks that the caller
 * wrote the same descriptor; for higher codes the base Binder gets the first chance.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceStub extends Binder implements IInterface {
    public ServiceStub(String descriptor) {
        // attachInterface stores this object and the descriptor, and that descriptor is what
        // getInterfaceDescriptor returns for the enforceInterface check below.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction code go to the base Binder first.
        if (code > 16777215) {
            // When the base Binder does not handle a high code, control still falls through to
            // handleTransaction.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        return handleTransaction(code, data, reply);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        throw null;
    }
}
