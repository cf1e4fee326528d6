/*
 * Sends Wi-Fi requests to a camera and splits the replies into success and failure streams. Each
 * request method pushes a request object into a behaviour subject. switchMap turns the newest
 * request into the matching data-layer call. share() lets actions() and errors() use one upstream
 * subscription, so while both are observed a request runs once.
 */
package ru.zenriria.socket_for_private_camera.domain.internal

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import ru.zenriria.socket_for_private_camera.data.IConnectHotspotForImouInteractorForImouInteractor
import ru.zenriria.socket_for_private_camera.data.IGetHotspotListForImouInteractor
import ru.zenriria.socket_for_private_camera.data.entity.AuthTypeForImou
import ru.zenriria.socket_for_private_camera.data.entity.ConnectToHotspotForPrivateCameraSuccessAction
import ru.zenriria.socket_for_private_camera.data.entity.HotspotListForPrivateCameraSuccessAction
import ru.zenriria.socket_for_private_camera.data.entity.RequestDataForConnectToHotspotForImou
import ru.zenriria.socket_for_private_camera.data.entity.RequestDataForGetHotspotListForImou
import ru.zenriria.socket_for_private_camera.data.entity.RequestDataToImouPrivateCamera
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCamera
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCameraFailAction
import ru.zenriria.socket_for_private_camera.domain.ISendMessageToImouPrivateCameraInteractor

class SendMessageToImouPrivateCameraInteractor(
    private val getHotspotListForImouInteractor: IGetHotspotListForImouInteractor,
    private val connectHotspotForImouInteractor: IConnectHotspotForImouInteractorForImouInteractor
): ISendMessageToImouPrivateCameraInteractor {

    /**
     * Keeps the last request, so whichever of actions() or errors() is subscribed first at once
     * runs a request sent before it subscribed.
     */
    private val dataForSend = BehaviorSubject.create<RequestDataToImouPrivateCamera>()

    /**
     * share() connects on the first subscriber and disconnects when none remain. Resubscribing
     * afterwards replays the last request and runs it again.
     */
    private val actionsAndErrors: Observable<ResponseDataForPrivateCamera> = actionsAndErrors()
        .share()


    /**
     * Lets through only the hotspot-list and connect success types; any other response type never
     * reaches actions().
     */
    private val onlyActions = actionsAndErrors
        .filter { ((it is HotspotListForPrivateCameraSuccessAction) || (it is ConnectToHotspotForPrivateCameraSuccessAction ) )
        }

    private val onlyErrors = actionsAndErrors
        .filter { it is ResponseDataForPrivateCameraFailAction }



    override fun actions(): Observable<ResponseDataForPrivateCamera> {
        return onlyActions
    }

    override fun errors(): Observable<ResponseDataForPrivateCamera> {
        return onlyErrors
    }

    override fun requestToGetHotspotList() {
        dataForSend.onNext(RequestDataForGetHotspotListForImou)
    }

    override fun requestToConnectHotspot(ssid: String, password: String, authType: AuthTypeForImou) {
        dataForSend.onNext(RequestDataForConnectToHotspotForImou(ssid, password, authType))
    }

    private fun actionsAndErrors(): Observable<ResponseDataForPrivateCamera> {
        // switchMap disposes the call for an older request when a newer one arrives. For example,
        // a connect request sent while the list is loading cancels the list call. This when is an
        // expression with no else, so any new request type needs its own branch here.
        return dataForSend.switchMap {
            when(it) {
                is RequestDataForGetHotspotListForImou -> getHotspotListForImouInteractor.execute()
                is RequestDataForConnectToHotspotForImou -> connectHotspotForImouInteractor.execute(it.ssid, it.password, it.authType)
            }
        }
    }

}
