package ru.zenriria.cameras.videoFragment

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import ru.zenriria.cameras.entity.ForpostVideoState
import ru.zenriria.cameras.entity.VideoState
import ru.zenriria.cameras.entity.VideoTimeState

/**
 * Behavior subjects replay their latest value to new subscribers, while timeNotifications only
 * delivers values sent after subscribing.
 */
interface IVideoInteractor {

    // Get URL from backend api
    fun getUrlSubscription(cameraId: Long): Observable<String>

    // Get ARCHIVE URL from backend api
    fun getArchiveUrlSubscription(cameraId: Long, timestamp: Long): Observable<String>

    // video fragment messages
    val videoFragmentNotification: BehaviorSubject<ForpostVideoState>

    // messages regarding time translation
    val timeNotifications: PublishSubject<VideoTimeState>

    // messages regarding video state
    val videoStateNotification: BehaviorSubject<VideoState>

    fun getServerTimeZone(): Long

    fun stopVideo(translationUrl: String): Completable

    /**
     * Completes every notification subject, so later listeners must subscribe to the fresh
     * instances.
     */
    fun destroy()
}
