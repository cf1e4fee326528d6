/*
 * Pairs a page position and content type with the view state to show.
 */
package ru.zenriria.devices.add

import ru.zenriria.devices.add.enums.DeviceInstallViewState

class ResultData(
    val position: Int,
    val type: DeviceInstallContent,
    val viewState: DeviceInstallViewState
)
