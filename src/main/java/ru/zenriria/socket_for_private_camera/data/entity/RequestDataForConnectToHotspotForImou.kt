/*
 * Connection parameters for an Imou camera: the target SSID, its password and its auth type.
 */
package ru.zenriria.socket_for_private_camera.data.entity

data class RequestDataForConnectToHotspotForImou(
    val ssid: String,
    val password: String,
    val authType: AuthTypeForImou
) : RequestDataToImouPrivateCamera()
