package ru.zenriria.socket_for_private_camera.domain.internal

import android.content.Context
import android.net.wifi.WifiManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.zenriria.socket_for_private_camera.data.ISocketInteractor
import ru.zenriria.socket_for_private_camera.data.SocketState
import ru.zenriria.socket_for_private_camera.data.SocketStateAndData
import ru.zenriria.socket_for_private_camera.data.closeSocketScope
import ru.zenriria.socket_for_private_camera.data.entity.AuthTypeForOmny
import ru.zenriria.socket_for_private_camera.data.entity.RequestDataForConnectToHotspotForOmny
import ru.zenriria.socket_for_private_camera.data.entity.RequestDataForGetHotspotListForOmny
import ru.zenriria.socket_for_private_camera.data.entity.RequestDataToOmnyPrivateCamera
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCamera
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCameraFailAction
import ru.zenriria.socket_for_private_camera.data.getOrCreateSocketScope
import ru.zenriria.socket_for_private_camera.domain.IMessageFromPrivateCameraInteractor

/**
 * Talks to an Omny camera over a socket to the camera, which is the gateway of the hotspot the
 * phone is on. Each request opens a socket of a fresh socket scope, sends once the socket is open,
 * and ends with the camera's answer or an error; a newer request drops the one in flight.
 */
class SendMessageToPrivateCameraInteractor(
    private val context: Context
) : ISendMessageToPrivateCameraInteractor, IMessageFromPrivateCameraInteractor {

    companion object {
        private const val CAMERA_PORT = 8888
        private const val ERROR_MESSAGE = "Произошла техническая ошибка"
    }

    private val dataForSend = PublishSubject.create<RequestDataToOmnyPrivateCamera>()

    private val responses: Observable<SocketStateAndData> = dataForSend
        .switchMap { request ->
            val socket = getOrCreateSocketScope().get<ISocketInteractor>()
            socket.lifeCycleSocket()
                .doOnSubscribe { socket.connect(cameraIp(), CAMERA_PORT) }
                .doOnNext { if (it.state == SocketState.OPEN) socket.sendData(request) }
                .filter { it.state == SocketState.RESPONSE_RECEIVED || it.state == SocketState.ERROR }
                .take(1)
                .doFinally {
                    socket.disconnect()
                    closeSocketScope()
                }
        }
        .share()

    private val actions = responses
        .filter { it.state == SocketState.RESPONSE_RECEIVED && it.data !is ResponseDataForPrivateCameraFailAction }
        .map { it.data!! }

    private val errors = responses
        .filter { it.state == SocketState.ERROR || it.data is ResponseDataForPrivateCameraFailAction }
        .map { it.data ?: ResponseDataForPrivateCameraFailAction(ERROR_MESSAGE) }

    override fun actions(): Observable<ResponseDataForPrivateCamera> = actions

    override fun errors(): Observable<ResponseDataForPrivateCamera> = errors

    override fun requestToGetHotspotList() {
        dataForSend.onNext(RequestDataForGetHotspotListForOmny)
    }

    override fun requestToConnectHotspot(ssid: String, password: String, authTypeForOmny: AuthTypeForOmny) {
        dataForSend.onNext(RequestDataForConnectToHotspotForOmny(ssid, password, authTypeForOmny))
    }

    /**
     * DhcpInfo keeps the gateway address as an int in network order, lowest byte first.
     */
    @Suppress("DEPRECATION")
    private fun cameraIp(): String {
        val gateway = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).dhcpInfo.gateway
        return (0..3).joinToString(".") { ((gateway shr (it * 8)) and 0xFF).toString() }
    }
}
