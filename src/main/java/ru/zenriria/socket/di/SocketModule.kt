package ru.zenriria.socket.di

import io.reactivex.subjects.BehaviorSubject
import org.koin.core.getProperty
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.zenriria.socket.AuthData
import ru.zenriria.socket.ISocket
import ru.zenriria.socket.SocketLifecycle
import ru.zenriria.socket.SocketManager

/**
 * The socket reads the Koin properties socketUrl, authData and lifecycleData, which
 * DomainModuleConfigurator sets, when it is first resolved; without them it cannot be made.
 */
val socketModule = module {
    single<ISocket>(named("real")) {
        val koin = getKoin()
        SocketManager(
            socketUrl = getProperty("socketUrl"),
            authData = checkNotNull(koin.getProperty<BehaviorSubject<AuthData>?>("authData", null)) { "authData" },
            lifecycleData = checkNotNull(koin.getProperty<BehaviorSubject<SocketLifecycle>?>("lifecycleData", null)) { "lifecycleData" },
            userAgentProvider = SocketModuleConfigurator.userAgentProvider,
            unauthCallback = SocketModuleConfigurator.unauthCallback
        )
    }
}
