/*
 * Drives a camera video screen, turning playback events into stream-URL requests, view-state
 * updates and router navigation. Components and the screen push states (LOADING, STARTED, STOPPED,
 * ERROR) into interactor.videoFragmentNotification, and the subscriber set up in init reacts to
 * them. A LOADING state fetches an online or an archive URL, depending on videoType and
 * archiveTimestamp. The URL callbacks publish the result through
 * videoFragmentViewStateAndDataInteractor, which viewState() exposes as LiveData. archiveTimestamp
 * holds the archive position in seconds; 0 means online.
 */
package ru.zenriria.cameras.videoFragment.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import ru.zenriria.cameras.entity.ForpostVideoState
import ru.zenriria.cameras.entity.VideoState
import ru.zenriria.cameras.videoFragment.IVideoInteractor
import ru.zenriria.cameras.videoFragment.IVideoViewModel
import ru.zenriria.cameras.videoFragment.interactors.IVideoFragmentViewStateAndDataInteractor
import ru.zenriria.core.ext.msToS
import ru.zenriria.domain.loading_progress.ILoadingProgressInteractor
import ru.zenriria.domain.paymentAlert.entity.PaymentAlertViewData
import ru.zenriria.repo.http.PaymentException
import ru.zenriria.repo.schedulers_factory.SchedulersFactory
import ru.zenriria.test.subscribeSkipError

import timber.log.Timber

class VideoViewModel(
    private val interactor: IVideoInteractor,
    private val cameraId: Long,
    private val loadingProgressInteractor: ILoadingProgressInteractor,
    private val videoFragmentViewStateAndDataInteractor: IVideoFragmentViewStateAndDataInteractor,
    private val schedulersFactory: SchedulersFactory
) : ViewModel(), IVideoViewModel {

    // fields
    var router: IVideoRouter? = null

    private var fullScreen = false
    private var timeLineEventsSubscription: Disposable? = null

    private val compositeDisposable = CompositeDisposable()

    private var translationUrl: String = EMPTY_STRING
    /**
     * Holds no value until the first onNext, so value is null at first; 0 is written to mean
     * online, and any other value is an archive position in seconds.
     */
    private var archiveTimestamp: BehaviorSubject<Long> = BehaviorSubject.create<Long>()
    private var videoType = VideoState.ONLINE
    /**
     * Keeps the URL in translationUrl so that stopTranslation can later ask the interactor to stop
     * this stream.
     */
    private val urlLoaded =
        { url: String ->
            interactor.videoFragmentNotification.onNext(ForpostVideoState.LOADED)
            translationUrl = url
            videoFragmentViewStateAndDataInteractor.update(
                VideoFragmentViewStateAndData(
                    VideoFragmentViewState.VIDEO,
                    url
                )
            )
        }
    /**
     * error.message.toString() turns a null message into the text "null"; only a PaymentException
     * adds payment alert data for the view.
     */
    private val urlError =
        { error: Throwable ->
            interactor.videoFragmentNotification.onNext(ForpostVideoState.ERROR)
            videoFragmentViewStateAndDataInteractor.update(
                VideoFragmentViewStateAndData(
                    VideoFragmentViewState.VIDEO_ERROR,
                    error.message.toString(),
                    (error as? PaymentException)?.let {
                        PaymentAlertViewData(
                            it.errorMessage,
                            it.paymentUrl
                        )
                    }
                )
            )
        }


    /**
     * Interface implementation
     */

    override fun setArchiveTimestamp(timestamp: Long) {
        // Accepts a timestamp only when none is held or the held one is 0. A nonzero position
        // stays until something resets it to 0, such as loadOnlineVideo, onCleared or isArchive.
        if ((archiveTimestamp.value != null) && (archiveTimestamp.value != 0L)) return
        archiveTimestamp.onNext(timestamp)
    }

    override fun viewState(): LiveData<VideoFragmentViewStateAndData> {
        // Each call wraps the stream in a new LiveData; LATEST keeps only the newest state when
        // the observer falls behind.
        return LiveDataReactiveStreams.fromPublisher(
            videoFragmentViewStateAndDataInteractor.execute().toFlowable(BackpressureStrategy.LATEST)
        )
    }

    override fun onResume() {
        interactor.videoFragmentNotification.onNext(ForpostVideoState.LOADING)
    }

    override fun onPause() {
        interactor.videoFragmentNotification.onNext(ForpostVideoState.STOPPED)
    }

    override fun onVideoLoaded() {
        router?.videoLoaded()
        // The init subscriber reacts to STARTED by hiding the loading progress.
        interactor.videoFragmentNotification.onNext(ForpostVideoState.STARTED)
    }

    override fun onCleared() {
        super.onCleared()

        // These are emitted before compositeDisposable.clear, so the init subscriber still
        // receives STOPPED and runs stopTranslation.
        archiveTimestamp.onNext(0)
        interactor.videoFragmentNotification.onNext(ForpostVideoState.STOPPED)

        stopTranslation()
        // Cleared only after stopTranslation has used the URL to send the stop request.
        translationUrl = EMPTY_STRING

        timeLineEventsSubscription?.dispose()
        timeLineEventsSubscription = null

        router = null
        interactor.destroy()
        compositeDisposable.clear()
    }

    override fun stopVideo() {
        videoFragmentViewStateAndDataInteractor.update(
            VideoFragmentViewStateAndData(VideoFragmentViewState.VIDEO_STOPPED)
        )
        // The STOPPED emission also reaches the init subscriber, which runs stopTranslation as
        // well.
        interactor.videoFragmentNotification.onNext(ForpostVideoState.STOPPED)

        stopTranslation()
    }

    override fun onVideoError(error: String?) {
        Timber.w("FORPOST | video error $error")
        // STOPPED makes the subscriber stop the stream, then ERROR makes it hide the loading
        // progress.
        interactor.videoFragmentNotification.onNext(ForpostVideoState.STOPPED)
        interactor.videoFragmentNotification.onNext(ForpostVideoState.ERROR)

        stopTranslation()
        val errorString = when (videoType) {
            VideoState.ONLINE -> ONLINE_VIDEO_ERROR
            VideoState.ARCHIVE -> SERVER_READ_ERROR
            VideoState.EVENTS -> SERVER_READ_ERROR
        }
        videoFragmentViewStateAndDataInteractor.update(
            VideoFragmentViewStateAndData(
                VideoFragmentViewState.VIDEO_ERROR,
                errorString
            )
        )
        // Only online video falls back to the slideshow; archive and event errors only show the
        // error state.
        when (videoType) {
            VideoState.ONLINE -> {
                router?.routeToSlideshow()
            }
            else -> {}
        }
    }

    override fun fullScreen() {
        if (fullScreen) router?.routeToExitFullScreen() else router?.routeToFullScreen()
        // The flag flips after routing, so the first call enters full screen and the second call
        // exits.
        fullScreen = !fullScreen
    }

    override fun clickOnOnlineVideoButton() {
        interactor.videoFragmentNotification.onNext(ForpostVideoState.LOADING)
    }

    override fun loadOnlineVideo() {
        // Resetting to 0 marks the position as online for the LOADING check and for
        // setArchiveTimestamp.
        archiveTimestamp.onNext(0)
        router?.routeToSlideshow()
        videoFragmentViewStateAndDataInteractor.update(
            VideoFragmentViewStateAndData(VideoFragmentViewState.VIDEO_LOADING)
        )
        compositeDisposable.add(
            interactor.getUrlSubscription(cameraId).subscribe(urlLoaded, urlError)
        )
        // The videoStateNotification subscriber in init copies this value into videoType.
        interactor.videoStateNotification.onNext(VideoState.ONLINE)
    }


    /**
     * Init
     */

    init {
        compositeDisposable.add(
            interactor.videoFragmentNotification
                .subscribe({
                    when (it) {
                        ForpostVideoState.LOADING -> {
                            loadingProgressInteractor.update(true)
                            // Only ONLINE with a timestamp of exactly 0 loads the live URL. For
                            // example, ARCHIVE with 0, or ONLINE with the subject still empty,
                            // both go to the archive request with position 0.
                            if (videoType == VideoState.ONLINE && archiveTimestamp.value == 0L) {
                                loadOnlineVideo()
                            } else {
                                videoFragmentViewStateAndDataInteractor.update(
                                    VideoFragmentViewStateAndData(VideoFragmentViewState.VIDEO_LOADING)
                                )
                                // The archive request runs on the factory's scheduler, while the
                                // online request in loadOnlineVideo has no subscribeOn.
                                compositeDisposable.add(
                                    interactor
                                        .getArchiveUrlSubscription(cameraId, archiveTimestamp.value ?: 0L)
                                        .subscribeOn(schedulersFactory.scheduler())
                                        .subscribe(urlLoaded, urlError)
                                )
                            }
                        }
                        ForpostVideoState.STARTED -> {
                            loadingProgressInteractor.update(false)
                        }
                        // A STOPPED state from any source stops the current stream.
                        ForpostVideoState.STOPPED -> stopTranslation()
                        ForpostVideoState.ERROR -> {
                            loadingProgressInteractor.update(false)
                        }
                        else -> {}
                    }
                }) { it.printStackTrace() }
        )
        compositeDisposable.add(
            interactor.timeNotifications
                .subscribe({ timestamp ->
                    archiveTimestamp.onNext(timestamp.timestamp)
                    // Every time notification updates the stored position, but only one with
                    // loadArchive set reloads the video. isArchive may reset the position to 0
                    // before the route is chosen.
                    if (timestamp.loadArchive) {
                        if (isArchive()) {
                            router?.routeToArchive()
                        } else {
                            router?.routeToOnline()
                        }
                        stopTranslation()
                        // This re-enters the LOADING branch above, which requests the URL for the
                        // new position.
                        interactor.videoFragmentNotification.onNext(ForpostVideoState.LOADING)
                        videoFragmentViewStateAndDataInteractor.update(
                            VideoFragmentViewStateAndData(VideoFragmentViewState.VIDEO_LOADING)
                        )
                    }
                }) { it.printStackTrace() }
        )
        compositeDisposable.add(
            interactor.videoStateNotification
                .subscribe({ videoType = it }) { it.printStackTrace() }
        )
    }


    /**
     * Service functions
     */

    private fun isArchive(): Boolean {
        // A timestamp less than 10 seconds old is treated as online
        if (System.currentTimeMillis().msToS() - (archiveTimestamp.value ?: 0L) < 10) {
            // Example: with the clock at 1000 s, a position of 995 gives 5 < 10, so it becomes 0
            // and isArchive returns false. A position of 900 gives 100 and stays archive. A
            // position of 0 stays 0.
            archiveTimestamp.onNext(0)
        }
        return archiveTimestamp.value != 0L
    }

    /**
     * The view always switches to VIDEO_STOPPED. A stop request goes out only once a URL has been
     * loaded, and its errors are ignored.
     */
    private fun stopTranslation() {
        videoFragmentViewStateAndDataInteractor.update(
            VideoFragmentViewStateAndData(VideoFragmentViewState.VIDEO_STOPPED)
        )
        if (translationUrl.isNotEmpty()) {
            interactor.stopVideo(translationUrl).subscribeSkipError {}
        }
    }


    /**
     * Statics
     */

    companion object {
        private const val EMPTY_STRING = ""
        private const val ONLINE_TIMESTAMP: Long = 0

        /**
         * Sent as the error text in the VIDEO_ERROR view state from onVideoError.
         */
        const val ONLINE_VIDEO_ERROR = "ONLINE_VIDEO_ERROR"
        const val SERVER_READ_ERROR = "SERVER_READ_ERROR"
    }
}
