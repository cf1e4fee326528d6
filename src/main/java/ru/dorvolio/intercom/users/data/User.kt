/*
 * Holds one member of a place. Gson maps the JSON strings "owner"/"guest" and "in"/"out" to the
 * enum constants through SerializedName. Each constant carries a string resource id for its
 * display label.
 */
package ru.dorvolio.intercom.users.data

import com.zenlera.smarthome.R
import com.google.gson.annotations.SerializedName

class User(
    val id: Int,
    val accountId: String,
    val name: String,
    val subPlaceId: Int,
    val group: Group,
    val state: State,
    val isRemovingAvailable: Boolean,
    val photoPath: String = "",
    val isItMeOnThisPlace: Boolean
) {

    enum class Group(val stringRes: Int) {
        @SerializedName("owner")
        OWNER(R.string.subscribers_type_owners),

        @SerializedName("guest")
        GUEST(R.string.subscribers_type_guests)
    }

    enum class State(val stringRes: Int) {
        @SerializedName("in")
        IN(R.string.subscribers_status_in),

        @SerializedName("out")
        OUT(R.string.subscribers_status_out)
    }
}
