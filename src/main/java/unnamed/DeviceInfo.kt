package unnamed

/**
 * Manufacturer, model, OS release and the device's ANDROID_ID, as sent to the backend.
 */
data class DeviceInfo(
    val deviceName: String,
    val os: String,
    val platformVersion: String,
    val network: String,
)
