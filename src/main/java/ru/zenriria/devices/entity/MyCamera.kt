/*
 * Describes a camera with its place, state, recording settings and capabilities. It can convert
 * itself into a MyHomeCamera or compute the opposite recording state.
 */
package ru.zenriria.devices.entity

import ru.zenriria.cameras.entity.MyHomeCamera
import ru.zenriria.cameras.entity.ParentGroup

data class MyCamera(
    val id: Int? = null,
    val name: String = "",
    var placeId: Int? = null,
    val state: State = State.NEW,
    val externalCameraId: String? = null,
    val status: Status = Status.ONLINE,
    val recording: Record = Record.RECORD_OFF,
    val recordType: RecordType = RecordType.OFF,
    val statusMessage: String = "",
    val modelId: Int = 1,
    val modelName: String = "",
    val timeZone: Int? = 0,
    val quota: Int? = 7 * 24 * 60 * 60,
    val motionDetectorMode: MotionDetectorMode = MotionDetectorMode.UNKNOWN,
    val capabilities: Set<CameraCapability> = setOf(),
) {
    /**
     * Builds a MyHomeCamera with fixed id and modes. Broker is 1 only when status is ONLINE. A
     * null quota falls back to 7*24*60*60 = 604800. externalCameraId is parsed with toLong, which
     * throws NumberFormatException if it is not numeric.
     */
    fun toMyHomeCamera() = MyHomeCamera(
        id = 0,
        archiveDays = quota ?: (7 * 24 * 60 * 60),
        autoRec = 1,
        broker = if (status == Status.ONLINE) 1 else 0,
        groups = mutableListOf<ParentGroup>(),
        onlineStatus = null,
        cameraNumber = externalCameraId?.toLong() ?: 0,
        connectionId = 0,
        name = name,
        recMode = 1,
        timeZoneOffset = timeZone ?: 0,
    )

    /**
     * RECORD_OFF gives RECORD_ON, and any other value gives RECORD_OFF; recording itself is left
     * unchanged.
     */
    fun revertStateRecording(): Record = if (recording == Record.RECORD_OFF) {
        Record.RECORD_ON
    } else {
        Record.RECORD_OFF
    }
}
