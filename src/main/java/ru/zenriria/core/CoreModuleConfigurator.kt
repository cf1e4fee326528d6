/*
 * Sets up the core module: init keeps the given local storage, loads the core Koin module, then
 * writes the app, user and subscriber ids into the runtime cache and starts analytics. The
 * injected logger, analytics wrapper and cache are resolved lazily on first access, so within init
 * they are touched only after loadKoinModules.
 */
package ru.zenriria.core

import android.app.Application
import org.koin.core.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.inject
import ru.zenriria.core.di.coreModule
import ru.zenriria.core.entity.CoreRuntimeCache
import ru.zenriria.core.localStorage.ILocalStorage
import ru.zenriria.core.logger.FlurryWrapper
import ru.zenriria.core.logger.ILogger

@Suppress("unused")
object CoreModuleConfigurator : KoinComponent {

    private val logger by inject<ILogger>()
    private val flurryWrapper by inject<FlurryWrapper>()
    private val cache by inject<CoreRuntimeCache>()

    /**
     * Throws until init has stored a storage.
     */
    fun getStorage(): ILocalStorage{return storage?:throw Throwable("Необходимо передать экземпляр Хранилища в модуль")}
    private var storage: ILocalStorage? = null

    fun init(flurryKey: String, storage: ILocalStorage, appId: String, userId:String, subscriberId:String, context: Application){

        this.storage = storage

        //Загружаем модули
        loadKoinModules(coreModule)
        //Инициализируем кэш
        cache.applicationId = appId
        cache.userId = userId
        cache.subscriberId = subscriberId

        //Инициализируем аналитику
        logger.initFlurry(flurryKey)

    }
}
