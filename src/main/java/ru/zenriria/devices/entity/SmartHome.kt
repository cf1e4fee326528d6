package ru.zenriria.devices.entity

import com.zenlera.smarthome.R

/**
 * Links each smart-home device family to a string resource ID and a type key; the LORA entry's key
 * is "lorawan", not "lora".
 */
enum class SmartHome(val strResId : Int, val deviceType : String) {
   DEVICES_LIVICOM(R.string.devices_device_type_device_livicom, "livicom"),
   DEVICES_RUBETEK(R.string.devices_device_type_device_rubetek, "rubetek"),
   DEVICES_LORA(R.string.devices_device_type_device_lora, "lorawan")
}
