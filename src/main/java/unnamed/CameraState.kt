package unnamed

import com.squareup.moshi.Json

/**
 * A personal camera's activation state; the wire values are camelCase, as in the older devices' State.
 */
enum class CameraState {
    @Json(name = "new") NEW,
    @Json(name = "activated") ACTIVATED,
    @Json(name = "notActivated") NOT_ACTIVATED,
    @Json(name = "activationError") ACTIVATION_ERROR,
}

/** Whether a personal camera is connected; the wire values are lowercase. */
enum class CameraStatus {
    @Json(name = "online") ONLINE,
    @Json(name = "offline") OFFLINE,
}

/** Whether a personal camera records; the wire values are "on" and "off". */
enum class CameraRecording {
    @Json(name = "on") RECORD_ON,
    @Json(name = "off") RECORD_OFF,
}

/** A personal camera's record type: the same wire values as the older devices' RecordType. */
typealias RecordType = ru.zenriria.devices.entity.RecordType

/** A personal camera's motion detector: the same wire values as the older devices' MotionDetectorMode. */
typealias MotionDetectorMode = ru.zenriria.devices.entity.MotionDetectorMode

/** Whether a camera being added records: the same "on"/"off" values as a personal camera's recording. */
typealias RecordingState = CameraRecording

/** A camera model's capabilities: the same wire values as the older devices' CameraCapability. */
typealias CameraCapability = ru.zenriria.devices.entity.CameraCapability
