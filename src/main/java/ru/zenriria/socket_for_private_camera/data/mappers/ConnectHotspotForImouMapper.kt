/*
 * Turns the camera's setConfig HTTP answer into a success or fail action for joining a network.
 */
package ru.zenriria.socket_for_private_camera.data.mappers

import ru.zenriria.repo.http.ApiResponse
import ru.zenriria.socket_for_private_camera.data.entity.ConnectToHotspotForPrivateCameraSuccessAction
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCamera
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCameraFailAction

/**
 * The camera answers its setConfig with "OK" when it took the network.
 */
class ConnectHotspotForImouMapper {

    companion object {
        private const val SUCCESS_CODE = 200
        private const val ERROR_MESSAGE = "Произошла техническая ошибка"
    }

    fun map(response: ApiResponse): ResponseDataForPrivateCamera =
        if (response.code == SUCCESS_CODE && response.data?.toString()?.trim() == "OK") {
            ConnectToHotspotForPrivateCameraSuccessAction()
        } else {
            ResponseDataForPrivateCameraFailAction(ERROR_MESSAGE)
        }
}
