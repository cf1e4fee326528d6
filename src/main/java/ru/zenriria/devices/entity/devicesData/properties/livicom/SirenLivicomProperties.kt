/*
 * Siren settings whose Gson field names are fixed by SerializedName, so renaming a property keeps
 * the JSON keys unchanged.
 */
package ru.zenriria.devices.entity.devicesData.properties.livicom

import com.google.gson.annotations.SerializedName

import ru.zenriria.devices.entity.devicesData.DevicesProperties
import ru.zenriria.devices.entity.devicesData.properties.DevicePropertiesValue

/**
 * Defaults give an UNKNOWN state, zero duration, minimum volume and no arming confirmation.
 */
data class SirenLivicomProperties(
    @SerializedName("value") val value: DevicePropertiesValue = DevicePropertiesValue.UNKNOWN,
    @SerializedName("duration") val duration: Double = 0.0,
    @SerializedName("volume") val volume: SirenVolume = SirenVolume.MIN,
    @SerializedName("isArmingConfirmation") val isArmingConfirmation: Boolean = false
) : DevicesProperties
