/*
 * Holds an agreement's name, account id and flag, readable from JSON and passable between Android
 * components as a Parcelable laid out as two strings and an int.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Agreement(
    @Json(name = "fullName")val fullName: String,
    @Json(name = "accountId")val accountId: String,
    @Json(name = "requestExist")val requestExist: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(accountId)
        // The boolean travels through the parcel as an int, 1 for true and 0 for false.
        val flag : Int = if (requestExist) {
            1
        } else {
            0
        }
        parcel.writeInt(flag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Agreement> {
        /**
         * Reads fields in the same order writeToParcel wrote them; a null string fails the
         * assertion, and any non-zero int becomes true.
         */
        override fun createFromParcel(parcel: Parcel): Agreement {
            return Agreement(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Agreement?> {
            return arrayOfNulls(size)
        }
    }
}
