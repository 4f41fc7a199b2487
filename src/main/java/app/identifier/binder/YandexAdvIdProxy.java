/*
 * Proxy for a second identifier interface over a raw IBinder. It marshals the same way as
 * OpenDeviceIdProxy, but under its own descriptor string. b() sends transaction code 1 and reads a
 * string, and d() sends code 2 and reads an int as a boolean.
 */
package app.identifier.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.yandex.metrica.identifiers.impl.YandexAdvIdInterface;

public final class YandexAdvIdProxy implements YandexAdvIdInterface {

    public final IBinder binder;

    public YandexAdvIdProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public String b() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            // A false result from transact is not turned into an error here; the code still goes
            // on to read the reply parcel.
            if (!this.binder.transact(1, parcelObtain, parcelObtain2, 0)) {
                int i = com.yandex.metrica.identifiers.impl.b_2.a;
            }
            parcelObtain2.readException();
            String string = parcelObtain2.readString();
            parcelObtain2.recycle();
            parcelObtain.recycle();
            return string;
        } catch (Throwable th) {
            parcelObtain2.recycle();
            parcelObtain.recycle();
            throw th;
        }
    }

    @Override
    public boolean d() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            if (!this.binder.transact(2, parcelObtain, parcelObtain2, 0)) {
                int i = com.yandex.metrica.identifiers.impl.b_2.a;
            }
            parcelObtain2.readException();
            // The int becomes a boolean: 0 gives false, and any other value gives true.
            boolean z = parcelObtain2.readInt() != 0;
            parcelObtain2.recycle();
            parcelObtain.recycle();
            return z;
        } catch (Throwable th) {
            parcelObtain2.recycle();
            parcelObtain.recycle();
            throw th;
        }
    }
}
