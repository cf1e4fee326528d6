/*
 * Parcelable carrying a label string and an int version, written as one variable-length block that
 * holds the label as field 1 and the version as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RoundTag extends BaseParcelable {
    public static final Parcelable.Creator<RoundTag> CREATOR = new ParcelableCreator();
    public final String label;
    public final int version;

    public RoundTag(String label, int version) {
        this.label = label;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // 20293 is the object header id
        int start = ParcelWriter.beginVariableData(dest, 20293);

        ParcelWriter.writeString(dest, 1, this.label);

        // Field 2 gets a header with size 4, matching the single int written next.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.version);

        // Must run last, so that the block length recorded from start covers both fields.
        ParcelWriter.finishVariableData(dest, start);
    }
}
