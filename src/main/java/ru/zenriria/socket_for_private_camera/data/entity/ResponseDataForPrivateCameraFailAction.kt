/*
 * Failed camera response, carrying only an error message string.
 */
package ru.zenriria.socket_for_private_camera.data.entity

data class ResponseDataForPrivateCameraFailAction (
    val errorMessage: String
) : ResponseDataForPrivateCamera()
