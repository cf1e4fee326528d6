/*
 * Parcelable UI model of an access key: writeToParcel writes the fields in a fixed order, and the
 * private creator reads them back in exactly that order to rebuild an instance, so both sides must
 * change together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class AccessKeyUi(
    val id: Int,
    val name: String,
    val accessKeyCode: String,
    val state: AccessKeyState,
    val placeId: Long,
    val placeName: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(accessKeyCode)
        // The state travels as its enum constant name and is restored with valueOf, so renaming a
        // constant makes existing parcels fail to read.
        dest.writeString(state.name)
        dest.writeLong(placeId)
        dest.writeString(placeName)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccessKeyUi> = AccessKeyUiCreator()
    }

    private class AccessKeyUiCreator : Parcelable.Creator<AccessKeyUi> {
        override fun createFromParcel(source: Parcel): AccessKeyUi = AccessKeyUi(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            AccessKeyState.valueOf(source.readString()!!),
            source.readLong(),
            source.readString()!!
        )

        override fun newArray(size: Int): Array<AccessKeyUi?> = arrayOfNulls(size)
    }
}
