/*
 * Carries an int id and a nested Payload across a Parcel. writeToParcel opens an object header
 * first, writes the id as field 1 and the payload as field 2, then closes the header last.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdentifiedParcelable extends BaseParcelable {
    public static final Parcelable.Creator<IdentifiedParcelable> CREATOR = new IdentifiedParcelableCreator();

    public final int id;

    /** Payload (вложенный Parcelable). */
    public final Payload payload;

    public IdentifiedParcelable(int id, Payload payload) {
        this.id = id;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // endObjectHeader takes this returned value back, so the begin and end calls must stay
        // paired around the fields.
        int objHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.id);
        ParcelWriter.writeParcelable(dest, 2, this.payload, flags);
        ParcelWriter.endObjectHeader(dest, objHeader);
    }
}
