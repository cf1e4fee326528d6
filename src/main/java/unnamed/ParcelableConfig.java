/*
 * A Parcelable holder of an enabled flag, a name, a mode and a type. The constructor stores mode
 * and type as their converter indices minus one. writeToParcel writes the four fields as numbered
 * entries inside a header block and closes that block at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableConfig extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelableConfigCreator();
    public final boolean enabled;
    public final String name;
    public final int mode;
    public final int type;

    public ParcelableConfig(int mode, int type, String name, boolean enabled) {
        this.enabled = enabled;
        this.name = name;
        // Shifts the converter result down by one: an index of 1 is stored as 0.
        this.mode = ModeConverter.toIndex(mode) - 1;
        this.type = TypeConverter.toIndex(type) - 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        // The boolean is written as an int, 1 for true and 0 for false.
        dest.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(dest, 2, this.name);
        ParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeInt(this.mode);
        ParcelWriter.writeFieldHeader(dest, 4, 4);
        dest.writeInt(this.type);
        // Closes the block that beginHeader opened, using the start position it returned.
        ParcelWriter.finishHeader(dest, headerStart);
    }

}
