/*
 * Holds the socket state shared by the domain layer and registers it with Koin. initModule stores
 * the URL provider, publishes the auth and lifecycle subjects and the socket URL as Koin
 * properties, then loads domainModule. The other methods only push values into those two subjects.
 */
package ru.zenriria.domain.di

import io.reactivex.subjects.BehaviorSubject
import org.koin.core.context.loadKoinModules
import org.koin.core.setProperty
import org.koin.java.KoinJavaComponent
import ru.zenriria.repo.common.UrlProvider
import ru.zenriria.socket.AuthData
import ru.zenriria.socket.SocketLifecycle

object DomainModuleConfigurator {
    /**
     * A BehaviorSubject replays the last CONNECT or DISCONNECT to each new subscriber.
     */
    private val lifecycleData = BehaviorSubject.create<SocketLifecycle>()
    private val authData = BehaviorSubject.create<AuthData>()
    /**
     * This is a set, so adding id 5 twice and removing it once leaves it empty.
     */
    private val setActivity = mutableSetOf<Int>()
    /**
     * Reading this before initModule throws UninitializedPropertyAccessException.
     */
    lateinit var urlProvider: UrlProvider

    fun initModule(socketUrl: String, urlProvider: UrlProvider) {
        this.urlProvider = urlProvider

        val koin = KoinJavaComponent.getKoin()
        koin.setProperty("authData", authData)
        koin.setProperty("lifecycleData", lifecycleData)
        koin.setProperty("socketUrl", socketUrl)

        loadKoinModules(domainModule)
    }

    // Without a token or a known operator the socket is disconnected instead of updated
    fun socketUpdateData(accountId: String, token: String, operatorId: String) {
        // An empty token sends DISCONNECT even when operatorId is valid. The check is against the
        // four-letter text "null", not a Kotlin null.
        if (token.isNotEmpty() && operatorId != "null") {
            authData.onNext(AuthData(accountId, token, operatorId))
        } else {
            lifecycleData.onNext(SocketLifecycle.DISCONNECT)
        }
    }

    // The socket connects with the first tracked activity and disconnects after the last one
    fun addActivityToSet(idActivity: Int) {
        // Emptiness is checked before the add, so adding ids 1 then 2 emits CONNECT once.
        if (setActivity.isEmpty()) socketOn()
        setActivity.add(idActivity)
    }

    fun removeActivityIntoSet(idActivity: Int) {
        // Removing an id that was never added still emits DISCONNECT again if the set is empty.
        setActivity.remove(idActivity)
        if (setActivity.isEmpty()) {
            socketDisconnect()
        }
    }

    fun logout() {
        // Clearing first lets the next addActivityToSet call connect again.
        setActivity.clear()
        socketDisconnect()
    }

    private fun socketOn() {
        lifecycleData.onNext(SocketLifecycle.CONNECT)
    }

    private fun socketDisconnect() {
        lifecycleData.onNext(SocketLifecycle.DISCONNECT)
    }
}
