/*
 * Contract for a camera socket: connect to an address, send requests, disconnect, and observe its
 * states with any received data.
 */
package ru.zenriria.socket_for_private_camera.data

import io.reactivex.Observable
import ru.zenriria.socket_for_private_camera.data.entity.RequestDataToOmnyPrivateCamera

interface ISocketInteractor {
    fun connect(ip: String, port: Int)
    fun disconnect()
    fun sendData(requestData: RequestDataToOmnyPrivateCamera)
    fun lifeCycleSocket(): Observable<SocketStateAndData>
}
