/*
 * Binder interface whose a() returns a string and c() a boolean.
 */
package app.identifier.binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface OpenDeviceIdentifierService extends IInterface {

    String a() throws RemoteException;

    boolean c() throws RemoteException;
}
