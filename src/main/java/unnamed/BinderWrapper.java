/*
 * Holds a raw IBinder so it can be used where an IInterface is expected; asBinder returns the same
 * binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper implements IInterface {
    public final IBinder binder;

    public BinderWrapper(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
