/*
 * Holds one camera's fields as received, each nullable so an absent value stays null; only placeId
 * is a var and can be reassigned after construction.
 */
package ru.zenriria.devices.entity

data class PrivateCameraRawData(
        val id: Int?,
        val name: String?,
        var placeId: Int?,
        val state: State?,
        val externalCameraId: Long?,
        val status: Status?,
        val recording: Record?,
        val recordType: RecordType?,
        val statusMessage: String?,
        val modelId: Int?,
        val modelName: String?,
        val timeZone: Int?,
        val motionDetectorMode: MotionDetectorMode?,
        val capabilities: Set<CameraCapability>?
)
