package ru.zenriria.cameras

import org.koin.core.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.inject
import ru.zenriria.cameras.backend.storage.Storage
import ru.zenriria.cameras.di.camerasModule
import ru.zenriria.cameras.entity.runtime.CamerasRuntimeCache
import ru.zenriria.cameras.gateway.ICamerasInteractor
import ru.zenriria.test.subscribeSkipError

object CamerasModuleConfigurator : KoinComponent {
    private val camerasInteractor by inject<ICamerasInteractor>()
    private val storage by inject<Storage>()

    fun initModule() {
        loadKoinModules(camerasModule)
    }

    /**
     * Starts loading the camera list (from the server when force is set or nothing is stored);
     * the result lands in the stored list and the runtime cache.
     */
    fun getCameras(force: Boolean) {
        camerasInteractor.getCameras(force).subscribeSkipError { }
    }

    fun clearValues() {
        camerasInteractor.removeCameras()
        storage.logout()
        CamerasRuntimeCache.serverTimeZone = 0
    }
}
