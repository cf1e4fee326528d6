/*
 * Lists device kinds, each with a label resource and a type string. Gson maps JSON values to
 * constants through SerializedName, and for every annotated constant that name matches its
 * deviceType string.
 */
package ru.zenriria.devices.entity.devicesData

import com.zenlera.smarthome.R
import com.google.gson.annotations.SerializedName

/**
 * strResId is an Android string resource id for display; deviceType repeats the serialized name
 * and must be kept in step with the annotation by hand.
 */
enum class DeviceType(val strResId: Int, val deviceType: String) {
    @SerializedName("binary_sensor")
    OPEN_SENSOR(R.string.device_type_open, "binary_sensor"),
    @SerializedName("flood_sensor")
    FLOOD_SENSOR(R.string.device_type_flood, "flood_sensor"),
    @SerializedName("pir_sensor")
    MOTION_SENSOR(R.string.device_type_motion, "pir_sensor"),
    @SerializedName("binary_switch")
    SOCKET(R.string.device_type_rosette, "binary_switch"),
    @SerializedName("smoke_sensor")
    SMOKE_DETECTOR(R.string.device_type_smoke, "smoke_sensor"),
    @SerializedName("relay")
    SMART_RELAY(R.string.device_type_smart_relay, "relay"),
    @SerializedName("siren")
    SIREN(R.string.device_type_siren, "siren"),
    @SerializedName("water_controller")
    WATER_CONTROLLER(R.string.device_type_controller_water, "water_controller"),
    /**
     * These three lack SerializedName, so Gson reads and writes them by constant name, not by
     * deviceType.
     */
    CONTROLLER(R.string.device_type_controller, "controller"),
    CAMERA(R.string.device_type_camera, "camera"),
    NOT_SUPPORTED(R.string.device_type_not_supported, "not_supported_type")
}
