/*
 * Rebuilds a DescriptorResult from a parcel of tagged fields. validateHeader returns the end
 * position, then field 2 is read as an int and field 3 as a ParcelFileDescriptor, and any other
 * field is skipped. Absent fields default to 0 and null, and ensureAtEnd checks that the reader
 * finished exactly at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class DescriptorResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header, which the char cast keeps.
            char c = (char) header;
            if (c == 2) {
                i = ParcelReader.readInt(parcel, header);
            } else if (c != 3) {
                ParcelReader.skipField(parcel, header);
            } else {
                parcelFileDescriptor = (ParcelFileDescriptor) ParcelReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new DescriptorResult(i, parcelFileDescriptor);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DescriptorResult[i];
    }
}
