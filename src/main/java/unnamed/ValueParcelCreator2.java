/*
 * Rebuilds a ValueRecord from a parcel: the header gives the end position, then each field is read
 * until the end is reached. Fields that never appear keep the defaults 0 and null, and a repeated
 * field overwrites the earlier value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ErrorDialogHelper.validateObjectHeader(parcel);
        int i = 0;
        ValueEntry entry = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // The char cast keeps the low 16 bits as the field id, so 0x00040002 reads as field 2.
            // Ids 2 and 3 are read, and all others are skipped.
            if (c != 2) {
                if (c != 3) {
                    ErrorDialogHelper.skipUnknownField(parcel, readInt);
                } else {
                    entry = (ValueEntry) ErrorDialogHelper.createParcelable(parcel, readInt, ValueEntry.CREATOR);
                }
            } else {
                i = ErrorDialogHelper.readInt(parcel, readInt);
            }
        }
        ErrorDialogHelper.ensureAtEnd(parcel, end);
        return new ValueRecord(i, entry);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ValueRecord[i];
    }
}
