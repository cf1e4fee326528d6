package ru.zenriria.socket

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * ISocket over one STOMP 1.1 connection on an OkHttp WebSocket to socketUrl, open while an event stream has a
 * subscriber, the latest lifecycle is CONNECT and the latest AuthData is not empty; a new AuthData reconnects with it.
 * After CONNECTED each subscriber of an event stream subscribes to /topic/accounts/{accountId}/events under an id of
 * its own, so it gets what the server sends on subscribing (a place's available features), and unsubscribes when
 * disposed. Each MESSAGE body is a [StompMessage]; its type picks the stream and its payload, as JSON, is what that
 * stream emits (a String). A dropped connection is opened again after RECONNECT_DELAY.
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
    private val subscriptionIds = AtomicInteger()

    /** An open connection: its socket, where its subscribers subscribe and the messages by subscription id. */
    private class Session(
        val webSocket: WebSocket,
        val destination: String,
        val messages: Observable<Pair<String?, StompMessage>>
    )

    private val sessions: Observable<Session> = Observable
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
        .replay(1)
        .refCount()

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

    private fun payloads(type: String): Observable<Any> = sessions
        .switchMap { subscription(it) }
        .filter { it.type == type }
        .map { gson.toJson(it.payload) }

    /**
     * The messages of a subscription of its own on [session]. SUBSCRIBE is sent once the messages are observed, so the
     * server's first answer is not missed.
     */
    private fun subscription(session: Session): Observable<StompMessage> {
        val id = subscriptionIds.getAndIncrement().toString()
        return session.messages
            .filter { (subscription, _) -> subscription == id }
            .map { (_, message) -> message }
            .mergeWith(Completable.fromAction {
                session.webSocket.send(frame("SUBSCRIBE", hashMapOf("id" to id, "destination" to session.destination)))
            })
            .doOnDispose { session.webSocket.send(frame("UNSUBSCRIBE", hashMapOf("id" to id))) }
    }

    private fun connection(auth: AuthData): Observable<Session> = Observable
        .create<Session> { emitter ->
            val messages = PublishSubject.create<Pair<String?, StompMessage>>()
            val listener = object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    webSocket.send(
                        frame("CONNECT", Headers.normalHeaders(auth.authToken, auth.operatorId, userAgentProvider.userAgent()))
                    )
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    // A heart-beat is a bare end of line and has no command.
                    when (text.substringBefore('\n').trim()) {
                        "CONNECTED" -> emitter.onNext(
                            Session(webSocket, "/topic/accounts/${auth.accountId}/events", messages)
                        )
                        "MESSAGE" -> runCatching { gson.fromJson(body(text), StompMessage::class.java) }
                            .getOrNull()
                            ?.let { messages.onNext(header(text, "subscription") to it) }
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
                messages.onComplete()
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

    private fun header(frame: String, name: String): String? = frame.substringBefore("\n\n").lines().drop(1)
        .firstOrNull { it.startsWith("$name:") }
        ?.substringAfter(':')

    private fun body(frame: String): String = frame.substringAfter("\n\n").substringBefore(FRAME_END)
}
