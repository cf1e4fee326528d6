/*
 * Keeps the users screen in step with the place and membership state. The constructor merges four
 * change streams, and each emission calls updateScreen, which raises the loading flag and asks the
 * users interactor to refresh. The users LiveData lowers that flag once a non-empty list arrives.
 * deleteUser goes through the provider, refreshes on success, and on failure lowers the flag and
 * emits a message. Every subscription is held in one CompositeDisposable that onCleared empties.
 */
package ru.dorvolio.intercom.users

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.ISubscribersPlacesInteractor
import ru.dorvolio.intercom.core.IUsersInteractor
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.users.data.User
import ru.dorvolio.intercom.users.data.UserProvider
import ru.zenriria.core.logger.Logger
import ru.zenriria.domain.guest.IGetGuestState
import ru.zenriria.domain.subscriberGeofence.IGetSubscriberGeofenceState
import ru.zenriria.test.subscribeSkipError

class UsersViewModel(
    private val provider: UserProvider,

    private val selectPlaceInteractor: ISelectPlaceInteractor,
    private val storage: Storage,

    private val subscriberGeofenceState: IGetSubscriberGeofenceState,
    private val guestState: IGetGuestState,

    private val usersInteractor: IUsersInteractor,
    private val subscribersPlacesInteractor: ISubscribersPlacesInteractor
) : ViewModel(), IUsersViewModel {

    /**
     * Holds the merged-change and delete subscriptions so onCleared can dispose them together.
     */
    private val eventDisposables = CompositeDisposable()
    /**
     * PublishSubject replays nothing, so LiveData observers attached after an emission only see
     * later values.
     */
    private val showLoading = PublishSubject.create<Boolean>()
    private val showError = PublishSubject.create<String>()


    init {
        // Reload the users whenever the place, geofence, guest state or subscriber places change
        val interval = Observable.merge(
            selectPlaceInteractor.selectPlaceId(),
            subscriberGeofenceState.execute(),
            guestState.execute(),
            subscribersPlacesInteractor.execute()
        )

        // Any emission from any of the four sources triggers a full refresh, and the emitted value
        // itself is ignored.
        eventDisposables.add(interval.subscribeSkipError {
            updateScreen()
        })
    }

    /**
     * The flag is lowered only for a non-empty list, so an empty result leaves it as it was.
     * LATEST keeps only the newest list if the LiveData falls behind.
     */
    override fun usersList(): LiveData<List<User>> = LiveDataReactiveStreams.fromPublisher(
        usersInteractor.usersList()
            .doOnNext { if (it.isNotEmpty()) showLoading.onNext(false) }
            .toFlowable(BackpressureStrategy.LATEST)
    )

    override fun updateScreen() {
        showLoading.onNext(true)
        usersInteractor.update()
    }

    override fun showLoading(): LiveData<Boolean> =
        LiveDataReactiveStreams.fromPublisher(showLoading.toFlowable(BackpressureStrategy.LATEST))

    override fun showError(): LiveData<String> =
        LiveDataReactiveStreams.fromPublisher(showError.toFlowable(BackpressureStrategy.LATEST))

    override fun deleteUser(userId: Int) {
        Logger.log(Logger.Tag.METRICS, "message" to "205")
        eventDisposables.add(provider.deleteUser(userId)
            .subscribe(
                {
                    updateScreen()
                },
                { error ->
                    showLoading.onNext(false)
                    // For a Throwable with no message, localizedMessage also returns null by
                    // default, so the constant is shown.
                    showError.onNext(error.message ?: error.localizedMessage ?: UNKNOWN_ERROR_NAME)
                }
            ))
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every held subscription but leaves the container reusable.
        eventDisposables.clear()
    }

    companion object {
        private const val UNKNOWN_ERROR_NAME = "Произошла техническая ошибка"
    }
}
