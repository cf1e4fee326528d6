/*
 * Describes a controller with an optional id, a name, a state that defaults to NEW, a nullable
 * status, a type and an optional device list. Both resource getters look only at status: ONLINE
 * picks the "on" variant, while any other value, including null, picks the offline one.
 */
package ru.dorvolio.intercom.devices.provider

import com.zenlera.smarthome.R
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import ru.zenriria.devices.entity.State
import ru.zenriria.devices.entity.Status

data class Controller(
    val id: Int? = null,
    val name: String,
    val state: State = State.NEW,
    val status: Status? = null,
    val type: Type,
    val devices: ArrayList<Device>? = null
) {
    enum class Type {
        /**
         * Gson maps each constant to and from the lowercase string given in its annotation.
         */
        @SerializedName("snr")
        SNR,
        @SerializedName("rubetek")
        RUBETEK,
        @SerializedName("livicom")
        LIVICOM
    }

    fun getStateRes(): Int {
        return if (status === Status.ONLINE) {
            R.string.security_on
        } else {
            R.string.security_offline
        }
    }

    fun getIconRes(): Int {
        return if (status === Status.ONLINE) {
            R.drawable.devices_ntk_ic_device_controller_on
        } else {
            R.drawable.devices_ntk_ic_device_controller_off
        }
    }
}
