/*
 * Connection parameters for an Omny camera: the target SSID, its password and its Omny auth type.
 */
package ru.zenriria.socket_for_private_camera.data.entity

data class RequestDataForConnectToHotspotForOmny(
    val ssid: String,
    val password: String,
    val authTypeForOmny: AuthTypeForOmny
) : RequestDataToOmnyPrivateCamera()
