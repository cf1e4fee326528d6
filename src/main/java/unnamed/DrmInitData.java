/*
 * Holds DRM initialization data: an optional scheme type plus an array of per-scheme entries, each
 * with a UUID, license URL, MIME type and payload bytes. The main constructor sorts the entries
 * with this class's own compare. Both classes are Parcelable; their Parcel constructors read
 * fields back in the order writeToParcel writes them. Both cache their hash after the first
 * computation.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class DrmInitData implements Comparator<DrmInitData.SchemeData>, Parcelable {

    public static final Creator<DrmInitData> CREATOR = new Creator<DrmInitData>() {
        @Override
        public final DrmInitData createFromParcel(Parcel parcel) {
            return new DrmInitData(parcel);
        }

        @Override
        public final DrmInitData[] newArray(int size) {
            return new DrmInitData[size];
        }
    };

    public int cachedHash;

    public final String schemeType;
    public final SchemeData[] schemeDatas;
    public final int schemeDataCount;

    /**
     * When newInstance is true the caller's array is cloned, so the caller's array keeps its
     * order. Otherwise the passed array itself is sorted in place and held.
     */
    public DrmInitData(String schemeType, boolean newInstance, SchemeData... schemeDatas) {
        this.schemeType = schemeType;
        schemeDatas = newInstance ? (SchemeData[]) ((SchemeData[]) schemeDatas.clone()) : schemeDatas;
        this.schemeDatas = (SchemeData[]) schemeDatas;
        this.schemeDataCount = ((SchemeData[]) schemeDatas).length;
        Arrays.sort((SchemeData[]) schemeDatas, (Comparator<? super SchemeData>) this);
    }

    /**
     * Returns this when the scheme type is unchanged. Otherwise the new instance gets the same
     * array without cloning, and that shared array is sorted again in place.
     */
    public final DrmInitData withSchemeType(String schemeType) {
        if (Util.areEqual(this.schemeType, schemeType)) {
            return this;
        }
        return new DrmInitData(schemeType, false, this.schemeDatas);
    }

    @Override
    public final int compare(SchemeData schemeData, SchemeData schemeData2) {
        return UuidConstants.COMMON_UUID.equals(schemeData.uuid)
                ? (UuidConstants.COMMON_UUID.equals(schemeData2.uuid) ? 0 : 1)
                : schemeData.uuid.compareTo(schemeData2.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            DrmInitData drmInitData = (DrmInitData) o;
            return Util.areEqual(this.schemeType, drmInitData.schemeType) && Arrays.equals(this.schemeDatas, drmInitData.schemeDatas);
        } else {
            return false;
        }
    }

    /**
     * Computed on first use as 31 times the scheme type's hash (0 for null) plus the array hash. A
     * result that happens to be 0 is recomputed on each call, because 0 also means not cached.
     */
    public final int hashCode() {
        if (this.cachedHash == 0) {
            String str = this.schemeType;
            this.cachedHash = (31 * (str == null ? 0 : str.hashCode())) + Arrays.hashCode(this.schemeDatas);
        }
        return this.cachedHash;
    }

    /**
     * Writes the scheme type first and then the entries, matching the read order in the Parcel
     * constructor.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.schemeType);
        parcel.writeTypedArray(this.schemeDatas, 0);
    }

    /**
     * Entries read back keep the order in which they were written; no sort is applied here.
     */
    public DrmInitData(Parcel parcel) {
        this.schemeType = parcel.readString();
        SchemeData[] schemeDataArr = parcel.createTypedArray(SchemeData.CREATOR);
        int i = Util.sdkInt;
        this.schemeDatas = schemeDataArr;
        this.schemeDataCount = schemeDataArr.length;
    }

    public static final class SchemeData implements Parcelable {
        public static final Creator<SchemeData> CREATOR = new Creator<SchemeData>() {
            @Override
            public SchemeData createFromParcel(Parcel parcel) {
                return new SchemeData(parcel);
            }

            @Override
            public SchemeData[] newArray(int i) {
                return new SchemeData[i];
            }
        };

        public int cachedHash;

        public final byte[] data;
        public final String licenseUrl;
        public final String mimeType;
        public final UUID uuid;

        /**
         * Calling getClass on uuid and on mimeType throws NullPointerException if either is null.
         * licenseUrl and data are not checked. The MIME type is stored in normalized form.
         */
        public SchemeData(UUID uuid, String licenseUrl, String mimeType, byte[] data) {
            uuid.getClass();
            this.uuid = uuid;
            this.licenseUrl = licenseUrl;
            mimeType.getClass();
            this.mimeType = MimeTypeUtil.normalize(mimeType);
            this.data = data;
        }

        /**
         * An entry with the common UUID matches any requested UUID. Any other entry matches only
         * an equal UUID and throws on a null argument.
         */
        public final boolean matches(UUID uuid) {
            return UuidConstants.COMMON_UUID.equals(this.uuid) || uuid.equals(this.uuid);
        }

        public final int describeContents() {
            return 0;
        }

        /**
         * Two entries are equal only if license URL, MIME type, UUID and the contents of data all
         * match.
         */
        public final boolean equals(Object o) {
            if (!(o instanceof SchemeData)) {
                return false;
            }
            if (o == this) {
                return true;
            }
            SchemeData schemeData = (SchemeData) o;
            return Util.areEqual(this.licenseUrl, schemeData.licenseUrl) && Util.areEqual(this.mimeType, schemeData.mimeType) && Util.areEqual(this.uuid, schemeData.uuid) && Arrays.equals(this.data, schemeData.data);
        }

        /**
         * Combines the UUID hash, the license URL hash (0 when null), the MIME type through
         * combineHash and the data array hash. As in the outer class, a stored 0 means not cached
         * yet.
         */
        public final int hashCode() {
            int i = this.cachedHash;
            if (i != 0) {
                return i;
            }
            int hashCode = 31 * this.uuid.hashCode();
            String str = this.licenseUrl;
            this.cachedHash = FlowableKt.combineHash(this.mimeType, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31) + Arrays.hashCode(this.data);
            return this.cachedHash;
        }

        /**
         * Writes the UUID as two longs, most significant first, then the license URL, the MIME
         * type and the data. The Parcel constructor reads them back in this same order.
         */
        public final void writeToParcel(Parcel parcel, int i) {
            UUID uuid = this.uuid;
            parcel.writeLong(uuid.getMostSignificantBits());
            parcel.writeLong(uuid.getLeastSignificantBits());
            parcel.writeString(this.licenseUrl);
            parcel.writeString(this.mimeType);
            parcel.writeByteArray(this.data);
        }

        /**
         * The MIME type read back is stored as is, without the normalization the other constructor
         * applies.
         */
        public SchemeData(Parcel parcel) {
            this.uuid = new UUID(parcel.readLong(), parcel.readLong());
            this.licenseUrl = parcel.readString();
            String readString = parcel.readString();
            int i = Util.sdkInt;
            this.mimeType = readString;
            this.data = parcel.createByteArray();
        }
    }
}
