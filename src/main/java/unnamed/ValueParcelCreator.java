/*
 * Rebuilds an IntParcelable from a parcel of tagged fields. validateHeader gives the end position
 * of the object. Each field header is then read, and id 2 is taken as the value while every other
 * field is skipped. ensureAtEnd runs after the loop. If id 2 is absent the value stays 0, and if
 * it appears more than once the last occurrence wins.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ErrorDialogHelper.validateHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The mask keeps the low 16 bits as the field id. For example, a header of 262146 (4
            // << 16 | 2) masks to 2 and is read as the value.
            if ((65535 & readInt) != 2) {
                ErrorDialogHelper.skipField(parcel, readInt);
            } else {
                value = ErrorDialogHelper.readInt(parcel, readInt);
            }
        }
        ErrorDialogHelper.ensureAtEnd(parcel, end);
        return new IntParcelable(value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Supplies a typed IntParcelable array of the requested size for the Parcelable framework.
        return new IntParcelable[size];
    }
}
