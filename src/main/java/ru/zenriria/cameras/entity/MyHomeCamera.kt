package ru.zenriria.cameras.entity

/**
 * A camera as the MyHome server lists it. Times and the archive viewing quota are in seconds;
 * devices are the door openers the camera can work.
 */
data class MyHomeCamera(
    val id: Long = 0,
    val name: String = "",
    val archiveDays: Int = 0,
    val autoRec: Int = 0,
    val broker: Int = 0,
    val groups: List<ParentGroup>? = null,
    val onlineStatus: Int? = null,
    val cameraNumber: Long = 0,
    val connectionId: Int = 0,
    val recMode: Int = 0,
    val timeZoneOffset: Int = 0,
    val recordType: Int = 0,
    val devices: List<CameraDevice>? = null,
    val quota: Int? = null
) {
    val parentGroups: List<ParentGroup>? get() = groups
}
