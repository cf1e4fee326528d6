package ru.zenriria.cameras.entity

import java.io.Serializable

/**
 * One event of a camera: start time and duration in seconds. The labels are filled in after
 * loading, from the device's time zone.
 */
data class CameraEvent(
    val id: Long = 0,
    val time: Long = 0,
    val duration: Int = 0,
    val message: String = "",
    var label: String = "",
    var labelDay: String = "",
    var labelFrom: String = "",
    var labelTo: String = ""
) : Serializable {
    fun isNotEmpty(): Boolean = time > 0 && duration > 0
}
