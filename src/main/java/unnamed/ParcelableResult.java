/*
 * Parcelable carrying an int code plus two nested parcelables, written as a header-framed block
 * with numbered fields 1 to 3; CREATOR supplies the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelableResultCreator();
    public final int code;
    public final Payload payload;
    public final ExtraData extra;

    public ParcelableResult(int code, Payload confirmationData, ExtraData requestData) {
        this.code = code;
        this.payload = confirmationData;
        this.extra = requestData;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginPos = ParcelWriter.beginHeader(dest, 20293);
        // Field 1 is declared with length 4, matching the int written right after it.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.code);
        ParcelWriter.writeParcelable(dest, 2, this.payload, flags);
        ParcelWriter.writeParcelable(dest, 3, this.extra, flags);
        // Closes the block opened by beginHeader, using the position it returned.
        ParcelWriter.endHeader(dest, beginPos);
    }
}
