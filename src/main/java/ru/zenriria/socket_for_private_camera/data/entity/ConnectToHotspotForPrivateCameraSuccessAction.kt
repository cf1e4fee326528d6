/*
 * Result of a successful hotspot connection, holding a MAC string that is empty by default.
 */
package ru.zenriria.socket_for_private_camera.data.entity

data class ConnectToHotspotForPrivateCameraSuccessAction(
    val mac: String = ""
) : ResponseDataForPrivateCamera()
