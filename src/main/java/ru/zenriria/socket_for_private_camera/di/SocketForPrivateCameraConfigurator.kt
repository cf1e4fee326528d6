/*
 * Holds the camera URL provider and loads socketForPrivateCameraFeature into Koin; call initModule
 * before reading urlProvider, which otherwise throws UninitializedPropertyAccessException.
 */
package ru.zenriria.socket_for_private_camera.di

import org.koin.core.KoinComponent
import org.koin.core.context.loadKoinModules

import ru.zenriria.socket_for_private_camera.socketForPrivateCameraFeature
import ru.zenriria.socket_for_private_camera.data.ImouCamerasUrlProvider

object SocketForPrivateCameraConfigurator : KoinComponent {

    lateinit var urlProvider: ImouCamerasUrlProvider

    fun initModule(urlProvider: ImouCamerasUrlProvider) {
        this.urlProvider = urlProvider
        loadKoinModules(socketForPrivateCameraFeature)
    }
}
