package ru.zenriria.socket

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

/**
 * ISocket over a STOMP 1.1 connection on an OkHttp WebSocket to socketUrl.
 *
 * Each subscriber of an event stream has a connection of its own, open while the latest lifecycle
 * is CONNECT and the latest AuthData is not empty, so it gets what the server sends on subscribing
 * (a place's available features); a new AuthData reconnects with it. After CONNECTED the socket
 * subscribes to /topic/accounts/{accountId}/events. Each MESSAGE body is a [StompMessage]; its type
 * picks the stream and its payload, as JSON, is what that stream emits (a String). A dropped connection is opened again after RECONNECT_DELAY.
 */
class SocketManager(
    private val socketUrl: String,
    authData: Observable<AuthData>,
    lifecycleData: Observable<SocketLifecycle>,
    private val userAgentProvider: SocketUserAgentProvider,
    private val unauthCallback: UnauthSocketCallback
) : ISocket {

    companion object {
        private const val ACTIVATION_EVENT = "AccessControlActivationEvent"
        private const val AVAILABLE_FEATURES_EVENT = "AvailableFeaturesEvent"
        private const val FREE_HANDS_EVENT = "FreeHandsEvent"
        private const val PLACE_EVENT = "PlaceEvent"
        private const val PRIVATE_CAMERAS_AVAILABLE_EVENT = "PrivateCamerasAvailableEvent"

        private const val RECONNECT_DELAY = 5L // SECONDS
        private const val UNAUTHORIZED = 401
        private const val NORMAL_CLOSURE = 1000
        private const val FRAME_END = '\u0000'
    }

    private val client = OkHttpClient()
    private val gson = Gson()
    private val destroy = PublishSubject.create<Unit>()

    private val messages: Observable<StompMessage> = Observable
        .combineLatest(
            lifecycleData,
            authData,
            BiFunction<SocketLifecycle, AuthData, Pair<SocketLifecycle, AuthData>> { lifecycle, auth -> lifecycle to auth }
        )
        .distinctUntilChanged()
        .switchMap { (lifecycle, auth) ->
            if (lifecycle == SocketLifecycle.CONNECT && auth != AuthData.empty()) connection(auth)
            else Observable.empty()
        }
        .takeUntil(destroy)

    override fun activationEvents(): Observable<Any> = payloads(ACTIVATION_EVENT)

    override fun availableFeaturesEvents(): Observable<Any> = payloads(AVAILABLE_FEATURES_EVENT)

    override fun freeHandsEvents(): Observable<Any> = payloads(FREE_HANDS_EVENT)

    override fun placeEvent(): Observable<Any> = payloads(PLACE_EVENT)

    override fun privateCamerasAvailableEvents(): Observable<Any> = payloads(PRIVATE_CAMERAS_AVAILABLE_EVENT)

    /**
     * Closes the connection and ends every event stream.
     */
    override fun onDestroy() {
        destroy.onNext(Unit)
    }

    private fun payloads(type: String): Observable<Any> = messages
        .filter { it.type == type }
        .map { gson.toJson(it.payload) }

    private fun connection(auth: AuthData): Observable<StompMessage> = Observable
        .create<StompMessage> { emitter ->
            val listener = object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    webSocket.send(
                        frame("CONNECT", Headers.normalHeaders(auth.authToken, auth.operatorId, userAgentProvider.userAgent()))
                    )
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    // A heart-beat is a bare end of line and has no command.
                    when (text.substringBefore('\n').trim()) {
                        "CONNECTED" -> webSocket.send(
                            frame("SUBSCRIBE", hashMapOf("id" to "0", "destination" to "/topic/accounts/${auth.accountId}/events"))
                        )
                        "MESSAGE" -> runCatching { gson.fromJson(body(text), StompMessage::class.java) }
                            .getOrNull()
                            ?.let { emitter.onNext(it) }
                        "ERROR" -> emitter.tryOnError(IllegalStateException(body(text)))
                    }
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(NORMAL_CLOSURE, null)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    emitter.onComplete()
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    if (response?.code == UNAUTHORIZED) {
                        unauthCallback.unauth()
                    }
                    emitter.tryOnError(t)
                }
            }
            val webSocket = client.newWebSocket(Request.Builder().url(socketUrl).build(), listener)
            emitter.setCancellable {
                webSocket.send(frame("DISCONNECT", hashMapOf()))
                webSocket.close(NORMAL_CLOSURE, null)
            }
        }
        .repeatWhen { it.delay(RECONNECT_DELAY, TimeUnit.SECONDS) }
        .retryWhen { it.delay(RECONNECT_DELAY, TimeUnit.SECONDS) }

    private fun frame(command: String, headers: Map<String, String>, body: String = ""): String =
        buildString {
            append(command).append('\n')
            headers.forEach { (name, value) -> append(name).append(':').append(value).append('\n') }
            append('\n').append(body).append(FRAME_END)
        }

    private fun body(frame: String): String = frame.substringAfter("\n\n").substringBefore(FRAME_END)
}
