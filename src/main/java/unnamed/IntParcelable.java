/*
 * Parcelable wrapper for a single int, read back through ValueParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable extends BaseParcelable {
  public static final Parcelable.Creator<IntParcelable> CREATOR = new ValueParcelCreator();
  public final int value;

  public IntParcelable(int value) {
    super();
    this.value = value;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The int is written as field 2 with a 4-byte size header, between a begin call and a finish
    // call that takes the position the begin call returned.
    int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
    ParcelWriter.writeHeader(parcel, 2, 4);
    parcel.writeInt(this.value);
    ParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
