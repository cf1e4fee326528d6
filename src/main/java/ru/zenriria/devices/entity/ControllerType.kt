/*
 * Enumerates controller kinds, each pairing a display-name string resource with the type string
 * its JSON uses.
 */
package ru.zenriria.devices.entity

import androidx.annotation.StringRes

import com.zenlera.smarthome.R
import com.google.gson.annotations.SerializedName

enum class ControllerType(@StringRes val strResId: Int, val deviceType: String) {
    @SerializedName("snr")
    SNR(R.string.devices_name_snr, "snr"),

    @SerializedName("rubetek")
    RUBETEK(R.string.devices_name_rubetek, "rubetek"),

    @SerializedName("livicom")
    LIVICOM(R.string.devices_name_livicom, "livicom"),

    @SerializedName("lorawan")
    LORA(R.string.devices_name_lora, "lorawan"),

    /**
     * With no SerializedName here, Gson maps only the literal constant name onto this value, never
     * its deviceType string.
     */
    NOT_SUPPORTED(R.string.devices_name_empty, "not_supported_type"),
}
