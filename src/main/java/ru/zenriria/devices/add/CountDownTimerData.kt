/*
 * Holds a page position, an install content type and a time count as read-only values.
 */
package ru.zenriria.devices.add

class CountDownTimerData(
    val position: Int,
    val type: DeviceInstallContent,
    val timeCount: Long
)
