/*
 * Runs one TCP socket to a camera as Rx streams: connect, sendData and disconnect push values into
 * PublishSubjects, and lifeCycleSocket starts a published merge of disconnect events, connection
 * results, received responses and send failures as SocketStateAndData. Connecting, writing and
 * reading all happen on the io scheduler against the single shared Socket. Each OPEN result starts
 * a one-second poll of the input stream, and the polled chunks are joined and mapped back through
 * the mapper. lifeCycleSocket must be called before connect or sendData, because a PublishSubject
 * with no subscriber drops what it receives.
 */
package ru.zenriria.socket_for_private_camera.data

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observables.ConnectableObservable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.DataInputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import ru.zenriria.socket_for_private_camera.data.entity.RequestDataToOmnyPrivateCamera
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCamera
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCameraFailAction
import ru.zenriria.socket_for_private_camera.data.entity.SendDataToCameraFailAction
import ru.zenriria.socket_for_private_camera.data.entity.SendDataToCameraSuccessAction
import ru.zenriria.socket_for_private_camera.data.mappers.IPrivateCameraMapper
import ru.zenriria.test.toBuffer2

class SocketInteractor(
    private val privateCameraFormatMapper: IPrivateCameraMapper<RequestDataToOmnyPrivateCamera, ByteArray, ResponseDataForPrivateCamera>
) : ISocketInteractor {

    companion object {
        /**
         * Connect timeout in milliseconds for Socket.connect, so 30000 means 30 seconds.
         */
        private const val TIMEOUT = 30000
        /**
         * Upper bound on one response wait, even while data keeps arriving.
         */
        private const val TIMEOUT_WAITING_RESPONSE = 30L // SECONDS
        private const val WAITING_RESPONSE_INTERVAL = 1L // SECONDS
        private const val ERROR_MESSAGE = "Произошла техническая ошибка"
    }

    private val socket = Socket()
    private val dataForSend = PublishSubject.create<ByteArray>()
    private val userAttemptToDisconnect = PublishSubject.create<SocketStateAndData>()
    private val connectionAttempt = PublishSubject.create<InetSocketAddress>()
    /**
     * share makes both the merge and getResponseFromCamera use one subscription, so socket.connect
     * runs once per attempt rather than once per subscriber.
     */
    private val connectionState = statusOfLastConnectionAttempt()
        .share()
    /**
     * publish holds everything back until lifeCycleSocket calls connect.
     */
    private val lifeCycleSocketObservable = lifeCycleSocketObservable()
        .publish()
    private val disposables = CompositeDisposable()

    override fun connect(ip: String, port: Int) {
        // Only forwards the address while the socket is not connected.
        if (!socket.isConnected) {
            connectionAttempt.onNext(InetSocketAddress(ip, port))
        }
    }

    override fun disconnect() {
        if (socketIsActive()) {
            // Any exception from close is swallowed. The poll loop stops through its isClosed
            // check.
            runCatching { socket.close() }
            userAttemptToDisconnect.onNext(SocketStateAndData(SocketState.CLOSE))
        }
        // clear, unlike dispose, leaves the container reusable, so a later lifeCycleSocket call
        // can connect the stream again.
        disposables.clear()
    }

    override fun sendData(requestData: RequestDataToOmnyPrivateCamera) {
        if (socketIsActive()) {
            // Mapping runs on the caller's thread. The write happens later on io.
            dataForSend.onNext(privateCameraFormatMapper.map(requestData))
        }
    }

    private fun lifeCycleSocketObservable() = Observable.merge(
        userAttemptToDisconnect,
        connectionState,
        getResponseFromCamera()
            .share(),
        sendDataAndReturnErrors()
            .share()
    )

    /**
     * Запускает "жизненный цикл" [ConnectableObservable]
     */
    override fun lifeCycleSocket(): Observable<SocketStateAndData> {
        disposables.add(lifeCycleSocketObservable.connect())
        return lifeCycleSocketObservable
    }

    private fun sendDataAndReturnErrors() = dataForSend
        .observeOn(Schedulers.io())
        .map { data ->
            (if (socketIsActive()) socket.getOutputStream() else null)
                ?.runCatching {
                    this.write(data)
                    this.flush()
                    SendDataToCameraSuccessAction
                }
                ?.getOrElse { SendDataToCameraFailAction }
                ?: SendDataToCameraFailAction
        }
        .filter { it is SendDataToCameraFailAction }
        .map {
            SocketStateAndData(SocketState.ERROR)
        }

    private fun statusOfLastConnectionAttempt() =
        connectionAttempt
            .observeOn(Schedulers.io())
            .map {
                runCatching {
                    // This blocks an io thread for up to TIMEOUT. A refused connection, a timeout
                    // or any other failure becomes ERROR carrying the message.
                    socket.connect(it, TIMEOUT)
                    SocketStateAndData(SocketState.OPEN)
                }
                    .getOrElse { throwable ->
                        SocketStateAndData(
                            state = SocketState.ERROR,
                            data = ResponseDataForPrivateCameraFailAction(throwable.getErrorMessage())
                        )
                    }
            }

    private fun Throwable.getErrorMessage(): String {
        // For a message "Connection refused" the result is ERROR_MESSAGE + ". Connection refused".
        // With no message at all, only ERROR_MESSAGE is returned.
        return ((this.localizedMessage ?: this.message)
            ?.let { message -> "$ERROR_MESSAGE. $message" }
            ?: ERROR_MESSAGE)
    }

    /**
     * [getResponseFromCamera] работает только когда сокет подключен,
     * поэтому логика такая
     */
    private fun getResponseFromCamera(): Observable<SocketStateAndData> =
        connectionState
            .filter { it.state == SocketState.OPEN }
            .switchMap {
                // switchMap drops any wait still running when a new OPEN arrives.
                waitingAndProcessingResponseFromCamera()
            }

    private fun waitingAndProcessingResponseFromCamera() =
        Observable.interval(WAITING_RESPONSE_INTERVAL, TimeUnit.SECONDS)
            .map {
                val inputStream = DataInputStream(socket.getInputStream())
                // available counts only the bytes readable without blocking, so a poll with
                // nothing pending yields an empty array.
                val byteArray = ByteArray(inputStream.available())
                inputStream.read(byteArray)
                byteArray
            }
            .startWith(ByteArray(0))
            .toBuffer2()
            .take(TIMEOUT_WAITING_RESPONSE, TimeUnit.SECONDS)
            .takeUntil { prevToCur ->
                if (socket.isClosed) {
                    true
                } else {
                    // Stop once data has arrived and the next poll brings nothing new
                    val last = prevToCur.last
                    val current = prevToCur.current
                    when {
                        // For polls giving 5 bytes, then 3, then nothing, the stream ends at the
                        // pair (3 bytes, empty). If nothing ever arrives, it ends only at the
                        // 30-second take or on close.
                        last.isNotEmpty() && current.isEmpty() -> true
                        else -> false
                    }
                }
            }
            .map { it.current }
            .reduce { received: ByteArray, chunk: ByteArray ->
                ByteBuffer.wrap(ByteArray(received.size + chunk.size)).apply {
                    put(received)
                    put(chunk)
                }.array()
            }
            .toObservable()
            .map { privateCameraFormatMapper.revert(it) }
            .map { SocketStateAndData(SocketState.RESPONSE_RECEIVED, it) }

    /**
     * isConnected stays true after close, so both checks are needed.
     */
    private fun socketIsActive() = socket.isConnected && !socket.isClosed
}
