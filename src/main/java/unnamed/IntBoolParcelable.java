/*
 * Writes an int and a boolean into a parcel as tagged fields inside one object header. Reading is
 * left to IntBoolParcelableCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntBoolParcelable extends SafeParcelBase {
    public static final Parcelable.Creator<IntBoolParcelable> CREATOR = new IntBoolParcelableCreator();
    public final int number;
    public final boolean flag;

    public IntBoolParcelable(int number, boolean flag) {
        this.number = number;
        this.flag = flag;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is handed to finishObject, which closes the object started
        // here once both fields are written.
        int headerPosition = ParcelWriter.beginObject(parcel, 20293);
        // Field ids 2 and 3 each get a header declaring 4 bytes. The boolean is stored as the int
        // 1 or 0, so a reader must expect an int at id 3.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.number);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.finishObject(parcel, headerPosition);
    }
}
