/*
 * Carries five Int fields describing one what's-new screen and implements Parcelable by hand, so
 * instances can travel through Bundles and Intents.
 */
package ru.zenriria.whats_new.common.entity

import android.os.Parcel
import android.os.Parcelable

data class WhatsNewScreen(
    val image: Int,
    val title: Int,
    val description: Int,
    val buttonText: Int,
    val videoSource: Int
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * silently swaps values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(image)
        parcel.writeInt(title)
        parcel.writeInt(description)
        parcel.writeInt(buttonText)
        parcel.writeInt(videoSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static CREATOR field when rebuilding instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WhatsNewScreen> {
        override fun createFromParcel(parcel: Parcel): WhatsNewScreen {
            return WhatsNewScreen(parcel)
        }

        override fun newArray(size: Int): Array<WhatsNewScreen?> {
            return arrayOfNulls(size)
        }
    }
}
