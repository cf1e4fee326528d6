/*
 * Rebuilds a UriBundleItem from a Parcel: after a header gives the end position, it reads tagged
 * field records until that position, keeping a Uri, a Bundle, a byte array and a long timestamp
 * and skipping any other field ids. Fields absent from the parcel stay null, or 0 for the
 * timestamp.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class UriBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int end = ErrorDialogHelper.readHeader(source);
        long timestamp = 0;
        Uri uri = null;
        Bundle bundle = null;
        byte[] bytes = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // The low 16 bits of the header hold the field id.
            switch (65535 & header) {
                case 2:
                    uri = (Uri) ErrorDialogHelper.createParcelable(source, header, Uri.CREATOR);
                    break;
                case 4:
                    bundle = ErrorDialogHelper.createBundle(source, header);
                    break;
                case 5:
                    bytes = ErrorDialogHelper.createByteArray(source, header);
                    break;
                case 6:
                    timestamp = ErrorDialogHelper.readLong(source, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so unexpected fields do not
                    // stop parsing.
                    ErrorDialogHelper.skipUnknownField(source, header);
                    break;
            }
        }
        ErrorDialogHelper.validateEnd(source, end);
        return new UriBundleItem(uri, bundle, bytes, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UriBundleItem[size];
    }
}
