/*
 * Fetches live and archive stream URLs and stops streams through the backend APIs, logging each
 * outcome and passing results through the scheduler's transformer. An archive request needs the
 * server time zone: when the runtime cache holds 0, it is fetched first, saved to cache and
 * storage, and only then is the archive URL requested. getServerTimeZone falls back from cache to
 * storage to the device offset. Three subjects carry fragment, time and video-state messages, and
 * destroy completes and replaces them.
 */
package ru.zenriria.cameras.videoFragment

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.TimeZone

import ru.zenriria.cameras.backend.api.ICamerasApi
import ru.zenriria.cameras.backend.api.forpost.IForpostAPI
import ru.zenriria.cameras.backend.storage.Storage
import ru.zenriria.cameras.entity.ForpostVideoState
import ru.zenriria.cameras.entity.VideoState
import ru.zenriria.cameras.entity.VideoTimeState
import ru.zenriria.cameras.entity.runtime.CamerasRuntimeCache
import ru.zenriria.core.logger.ILogger
import ru.zenriria.core.logger.Logger
import ru.zenriria.core.rx.IDefaultScheduler

class VideoInteractor(private val api: ICamerasApi,
                      private val forpostApi: IForpostAPI,
                      private val logger: ILogger,
                      private val storage: Storage,
                      private val scheduler: IDefaultScheduler,
                      private val cache: CamerasRuntimeCache) : IVideoInteractor {

    // video fragment messages
    override var videoFragmentNotification: BehaviorSubject<ForpostVideoState> = BehaviorSubject.create()
    // messages regarding time translation
    override var timeNotifications: PublishSubject<VideoTimeState> = PublishSubject.create()
    // messages regarding video state
    override var videoStateNotification: BehaviorSubject<VideoState> = BehaviorSubject.create()

    /**
     * Only the url field of the response reaches subscribers; success and failure are both logged
     * before the scheduler transform.
     */
    override fun getUrlSubscription(cameraId: Long): Observable<String> {
        return api.getTranslationUrl(cameraId.toString())
            .map { it.data.url }
            .doOnNext {
                logger.log(Logger.Tag.COMMON, "message" to "GetTranslationURL | cameraId: $cameraId, " +
                        " Status: OK, $it")
            }
            .doOnError {
                logger.log(Logger.Tag.COMMON, "message" to "GetTranslationURL | cameraId: $cameraId, " +
                        " Status: error: ${it.localizedMessage}")
            }
            .compose(scheduler.apply())
    }

    override fun getArchiveUrlSubscription(cameraId: Long, timestamp: Long): Observable<String> {

        // Zero means "not loaded yet". The fetched zone is written to the cache before
        // getArchiveUrl runs, because getArchiveUrl reads it from there.
        if (cache.serverTimeZone == 0L) {
            return api.getVideoTime()
                .flatMap {
                cache.serverTimeZone = it.data.timeZone
                storage.serverTimeZone = it.data.timeZone
                getArchiveUrl(cameraId, timestamp)
            }
        } else {
            return getArchiveUrl(cameraId, timestamp)
        }
    }

    /**
     * The time zone comes from the cache, so this must only run once the cache has been filled by
     * getArchiveUrlSubscription.
     */
    private fun getArchiveUrl(cameraId: Long, timestamp: Long):  Observable<String> {
        return api.getArchiveTranslationUrl(cameraId.toString(),
                                            timestamp,
                                            cache.serverTimeZone)
            .map { it.data.url }
            .doOnNext {
                logger.log(Logger.Tag.COMMON, "message" to "GetArchiveTranslationURL | cameraId: $cameraId, " +
                        " Status: OK, $it")
            }
            .doOnError {
                logger.log(Logger.Tag.COMMON, "message" to "GetArchiveTranslationURL | cameraId: $cameraId, " +
                        " Status: error: ${it.localizedMessage}")
            }
            .compose(scheduler.apply())
    }

    /**
     * "OK" is logged per emitted item; ignoreElements then drops the items, so callers only see
     * completion or the error.
     */
    override fun stopVideo(translationUrl: String): Completable {
        return forpostApi.stopTranslation(translationUrl)
            .toObservable()
            .doOnNext {
                logger.log(Logger.Tag.FORPOST, "message" to "StopTranslation | Status: OK, $it")
            }
            .doOnError {
                logger.log(Logger.Tag.FORPOST, "message" to "StopTranslation | Status: error: ${it.localizedMessage}")
            }
            .compose(scheduler.apply())
            .ignoreElements()
    }

    /**
     * A cached or stored value of 0 or below falls through. On a device at UTC+3, getOffset gives
     * 10800000 ms, so this returns 10800 seconds.
     */
    override fun getServerTimeZone() =
            when {
                cache.serverTimeZone > 0L -> cache.serverTimeZone
                storage.serverTimeZone > 0L -> storage.serverTimeZone
                else -> (TimeZone.getDefault().getOffset(Date().time) / 1000).toLong()
            }

    /**
     * Completing first lets current subscribers finish. Replacing afterwards gives later
     * subscribers working subjects, and the BehaviorSubjects' last values are dropped.
     */
    override fun destroy() {
        videoFragmentNotification.onComplete()
        timeNotifications.onComplete()
        videoStateNotification.onComplete()
        videoFragmentNotification = BehaviorSubject.create()
        timeNotifications = PublishSubject.create()
        videoStateNotification = BehaviorSubject.create()
    }
}
