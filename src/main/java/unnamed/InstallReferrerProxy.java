/*
 * Binder proxy for the install referrer service. getInstallReferrer writes a bundle into a parcel,
 * makes a synchronous transaction with code 1, and reads back a bundle that may be absent.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class InstallReferrerProxy implements InstallReferrerInterface, IInterface {
    public final IBinder remote;

    public InstallReferrerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int i = ParcelConstants.VERSION;
        // The 1 marks that a non-null bundle follows; the reply uses the same convention, where 0
        // means no bundle.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            // readException rethrows any exception the remote side wrote, before the reply body is
            // read.
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException e) {
            // On a runtime error the reply parcel is recycled before rethrowing, while the request
            // parcel is recycled in finally.
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle2 = (Bundle) (obtain2.readInt() != 0 ? creator.createFromParcel(obtain2) : null);
        obtain2.recycle();
        return bundle2;
    }
}
