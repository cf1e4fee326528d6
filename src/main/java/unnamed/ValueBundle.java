/*
 * Parcelable wrapper around an Android Bundle that iterates Strings through BundleIterator, prints
 * the bundle's own text and reads a double stored under the key "value".
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class ValueBundle extends BaseParcelable implements Iterable<String> {
  public static final Parcelable.Creator<ValueBundle> CREATOR = new BundleCreator();
  public final Bundle bundle;

  public ValueBundle(Bundle bundle) {
    super();
    this.bundle = bundle;
  }

  @Override
  public Iterator<String> iterator() {
    return new BundleIterator(this);
  }

  public final Bundle getBundleCopy() {
    // Returns a new Bundle holding the same mappings, so adding or removing keys on the copy does
    // not change the wrapped bundle; writeToParcel writes such a copy as field 2.
    return new Bundle(bundle);
  }

  @Override
  public String toString() {
    return bundle.toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
    ParcelWriter.writeBundle(parcel, 2, getBundleCopy());
    ParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  public final Double getValue() {
    // getDouble returns 0.0 when the key is missing or holds no double, and the result is
    // autoboxed, so this never returns null and cannot tell a stored 0.0 from a missing value.
    return bundle.getDouble("value");
  }
}
