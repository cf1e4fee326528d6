/*
 * Forwards user requests for a hotspot list, or to join a hotspot, straight to the send
 * interactor.
 */
package ru.zenriria.socket_for_private_camera.domain.internal

import ru.zenriria.socket_for_private_camera.data.entity.AuthTypeForOmny
import ru.zenriria.socket_for_private_camera.domain.IUserInputOnRequestForPrivateCameraInteractor

class UserInputOnRequestForPrivateCameraInteractor(
    private val sendMessageToPrivateCameraInteractor: ISendMessageToPrivateCameraInteractor
): IUserInputOnRequestForPrivateCameraInteractor {

    override fun requestToGetHotspotList() {
        sendMessageToPrivateCameraInteractor.requestToGetHotspotList()
    }

    /**
     * ssid, password and auth type pass through unchanged and unchecked, so blank or empty values
     * reach the send interactor as given.
     */
    override fun requestToConnectHotspot(ssid: String, password: String, authTypeForOmny: AuthTypeForOmny) {
        sendMessageToPrivateCameraInteractor.requestToConnectHotspot(ssid, password, authTypeForOmny)
    }

}
