/*
 * Client-side binder proxy that marshals calls into parcels and sends them as transaction codes.
 * getVersion sends code 2, reads back an int and recycles the reply. logEvent sends code 1
 * one-way, writing name, value, bundle and time in that order, which the receiving side must read
 * identically.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BinderProxyBase implements IEventService {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 3);
    }

    @Override // unnamed.IEventService
    public final int getVersion() {
        Parcel parcel = transact(obtainParcel(), 2);
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override // unnamed.IEventService
    public final void logEvent(String name, String value, Bundle params, long eventTime) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(name);
        obtainParcel.writeString(value);
        ParcelUtils.writeBundle(obtainParcel, params);
        obtainParcel.writeLong(eventTime);
        transactOneway(obtainParcel, 1);
    }
}
