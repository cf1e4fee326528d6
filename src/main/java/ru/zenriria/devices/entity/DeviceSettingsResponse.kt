package ru.zenriria.devices.entity

/**
 * The server's answer to a device settings update: the settings under the top-level "data" key.
 */
data class DeviceSettingsResponse(val data: Any? = null)
