/*
 * Holds the user-agent provider and unauthorized-socket callback for the socket module, and loads
 * that module into Koin.
 */
package ru.zenriria.socket.di

import org.koin.core.context.loadKoinModules
import ru.zenriria.socket.SocketUserAgentProvider
import ru.zenriria.socket.UnauthSocketCallback

object SocketModuleConfigurator {
    internal lateinit var userAgentProvider: SocketUserAgentProvider
    internal lateinit var unauthCallback: UnauthSocketCallback

    /**
     * Call this before either field is read, since reading an unset lateinit field throws.
     */
    fun initModule(userAgentProvider: SocketUserAgentProvider, unauthCallback: UnauthSocketCallback) {
        this.userAgentProvider = userAgentProvider
        this.unauthCallback = unauthCallback
        loadKoinModules(socketModule)
    }
}
