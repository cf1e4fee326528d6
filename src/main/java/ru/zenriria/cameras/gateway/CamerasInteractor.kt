/*
 * Supplies the camera list and the server time zone, each from layered sources: persistent storage
 * first, then an in-memory field or the runtime cache, then the network API. Camera results from
 * the API are merged with cameras already in the cache and written back to both the cache and
 * storage. Overlapping fetches are collapsed into one shared observable, guarded by a flag that is
 * cleared when the request completes.
 */
package ru.zenriria.cameras.gateway

import io.reactivex.Observable

import ru.zenriria.cameras.backend.api.ICamerasApi
import ru.zenriria.cameras.backend.storage.Storage
import ru.zenriria.cameras.entity.MyHomeCamera
import ru.zenriria.cameras.entity.runtime.CamerasRuntimeCache
import ru.zenriria.core.rx.IDefaultScheduler

import timber.log.Timber

class CamerasInteractor(
    private val api: ICamerasApi,
    private val storage: Storage,
    private val cache: CamerasRuntimeCache,
    private val scheduler: IDefaultScheduler
) : ICamerasInteractor {

    /**
     * The in-flight camera request; callers arriving while a fetch runs reuse it instead of
     * starting another API call.
     */
    private var observable: Observable<List<MyHomeCamera>>? = null
    private var isExecuting: Boolean = false
    /**
     * -1 means the zone is not yet known; storage treats 0 as unset, so a zero zone from the API
     * is later served from this field rather than from storage.
     */
    private var serverTimeZone: Long = -1

    override fun getServerTimeZone(): Observable<Long> {
        return when {
            storage.serverTimeZone != 0L -> {
                serverTimeZone = storage.serverTimeZone
                cache.serverTimeZone = storage.serverTimeZone
                Observable.just(serverTimeZone)
            }
            serverTimeZone != -1L -> {
                Observable.just(serverTimeZone)
            }
            else -> api.getVideoTime()
                .map {
                    // Persisting before emitting lets later calls take the storage branch without
                    // a network call.
                    storage.serverTimeZone = it.data.timeZone
                    serverTimeZone = it.data.timeZone
                    serverTimeZone
                }
                .compose(scheduler.apply())
        }
    }

    override fun getCameras(force: Boolean): Observable<List<MyHomeCamera>> {
        return when {
            // Stored cameras are used unless the caller forces a refresh; an empty store always
            // goes to the API.
            !force && storage.cameras.isNotEmpty() -> {
                // Null entries are dropped and written back to storage before emitting.
                storage.cameras = storage.cameras.filterNotNull()
                Observable.just(storage.cameras)
            }
            else -> getCamerasFromApi()
        }
    }

    private fun getCamerasFromApi(): Observable<List<MyHomeCamera>> {
        if (isExecuting) {
            // During a running fetch, callers share it; a snapshot of the cache is the fallback if
            // no observable is held.
            return observable ?: Observable.just(cache.cameras.toList())
        }
        isExecuting = true
        observable = api.getCameras()
                .doOnComplete {
                    isExecuting = false
                    observable = null
                }
                .map {
                    Timber.w("FORPOST | receive cameras ${it.data}")

                    val apiModels = it.data.filterNotNull()
                    // cached cameras missing from the response are kept, except those with record type 1
                    val cachedModels = arrayListOf<MyHomeCamera>()
                        .apply { addAll(cache.cameras.filterNotNull()) }
                            .asSequence()
                            .minus(it.data)
                            .filter { camera -> camera.recordType != 1 }
                            .toList()

                    // Example: cache [A, B, C] and response [A, B] give cachedModels [C], unless C
                    // has record type 1; the cache becomes [A, B, C].
                    cache.cameras.apply {
                        clear()
                        addAll(apiModels)
                        addAll(cachedModels)
                    }
                    storage.cameras = cache.cameras.filterNotNull()
                    // Only the API cameras are emitted; kept cached cameras reach callers through
                    // storage or the cache.
                    apiModels
                }
                .compose(scheduler.apply())
                .share()
        // share() lets concurrent subscribers use one upstream subscription; the field was
        // assigned just above, so it is non-null.
        return observable!!
    }

    override fun removeCameras() {
        // Both layers are cleared so the next getCameras call goes to the API.
        storage.cameras = arrayListOf()
        cache.cameras.clear()
    }

}
