/*
 * Holds one measurement record where every field but type has a default, and placeId, value and
 * measuringTime can be changed later.
 */
package ru.dorvolio.intercom.devices.provider

import com.zenlera.smarthome.R

data class Mesure(
    val id: Int = 0,
    var placeId: Int = 0,
    val name: String = "",
    val serialNumber: String = "",
    val type: Long,
    var value: Double = 0.0,
    val measuringUnit: String = "",
    var measuringTime: Long = 0,
    val lastVerificationDate: Long = 0,
    val nextVerificationDate: Long = 0,
    val model: String = ""
) {
    fun getIconRes(): Int {
        return when (type) {
            // Types 3 and 2 get the water icon; any other type, such as 1 or 4, gets the
            // electricity icon.
            3L, 2L -> {
                R.drawable.devices_ntk_ic_measure_water
            }
            else -> R.drawable.devices_ntk_ic_measure_electricity
        }
    }
}
