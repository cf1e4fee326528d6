/*
 * Parses the camera's scanWlanDevices text into HotspotDataForImou items, or returns a fail action
 * when the HTTP code is not 200. Lines are grouped by device index, and each group that has an
 * SSID becomes one network.
 */
package ru.zenriria.socket_for_private_camera.data.mappers

import ru.zenriria.repo.http.ApiResponse
import ru.zenriria.socket_for_private_camera.data.entity.AuthTypeForImou
import ru.zenriria.socket_for_private_camera.data.entity.HotspotDataForImou
import ru.zenriria.socket_for_private_camera.data.entity.HotspotListForPrivateCameraSuccessAction
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCamera
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCameraFailAction

/**
 * Reads the camera's scanWlanDevices answer: "key=value" lines, one group
 * "wlanDevice[i].SSID", "wlanDevice[i].AuthMode", "wlanDevice[i].RSSIQuality" per network.
 */
class GetHotspotListForImouMapper {

    companion object {
        private const val SUCCESS_CODE = 200
        private const val ERROR_MESSAGE = "Произошла техническая ошибка"
        private val DEVICE_FIELD = Regex("""wlanDevice\[(\d+)]\.(\w+)""")
    }

    fun map(response: ApiResponse): ResponseDataForPrivateCamera {
        if (response.code != SUCCESS_CODE) return ResponseDataForPrivateCameraFailAction(ERROR_MESSAGE)
        // Keys are sorted numerically, so the list follows device index order, with device 2
        // before device 10.
        val devices = sortedMapOf<Int, MutableMap<String, String>>()
        response.data?.toString().orEmpty()
            .lineSequence()
            .forEach { line ->
                DEVICE_FIELD.matchEntire(line.substringBefore('=').trim())?.let { match ->
                    devices.getOrPut(match.groupValues[1].toInt()) { mutableMapOf() }[match.groupValues[2]] =
                        line.substringAfter('=').trim()
                }
            }
        return HotspotListForPrivateCameraSuccessAction(
            devices.values
                .filter { !it["SSID"].isNullOrEmpty() }
                .map {
                    HotspotDataForImou(
                        hotspotSsid = it.getValue("SSID"),
                        authType = AuthTypeForImou.fromAuthMode(it["AuthMode"]?.toIntOrNull()),
                        signal = it["RSSIQuality"]?.toIntOrNull() ?: Int.MIN_VALUE
                    )
                }
        )
    }
}
