/*
 * Keeps the online button's state in step with the shared video state, and switches playback back
 * to live on request.
 */
package ru.zenriria.cameras.onlineFragment.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import ru.zenriria.cameras.entity.VideoState
import ru.zenriria.cameras.entity.VideoTimeState
import ru.zenriria.cameras.onlineFragment.IOnlineViewModel
import ru.zenriria.cameras.videoFragment.IVideoInteractor
import ru.zenriria.test.subscribeSkipError

/**
 * The online button: shown with the player, active while archive or event video plays, and
 * switching the player back to live video.
 */
class OnlineViewModel(private val videoInteractor: IVideoInteractor) : ViewModel(), IOnlineViewModel {

    private val compositeDisposable = CompositeDisposable()

    override val onlineViewState = MutableLiveData<OnlineViewState>()
    override val onlineVisibility = MutableLiveData<OnlineVisibilityState>()

    init {
        // Posted once; nothing in this class changes it.
        onlineVisibility.postValue(OnlineVisibilityState.VISIBLE)
        // ONLINE turns the button off; any other state turns it on.
        compositeDisposable.add(videoInteractor.videoStateNotification.subscribeSkipError { state ->
            onlineViewState.postValue(if (state == VideoState.ONLINE) OnlineViewState.DISABLED else OnlineViewState.ENABLED)
        })
    }

    override fun goToOnline() {
        // Current epoch time in whole seconds, sent before the ONLINE state; for example, 5_250 ms
        // gives 5.
        videoInteractor.timeNotifications.onNext(VideoTimeState(System.currentTimeMillis() / 1000, true))
        videoInteractor.videoStateNotification.onNext(VideoState.ONLINE)
    }

    override fun onCleared() {
        super.onCleared()
        // The interactor is a single that outlives this view model, so its subscription ends here.
        compositeDisposable.clear()
    }
}
