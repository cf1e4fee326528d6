/*
 * Turns the injected interactors' RxJava streams into LiveData for a user profile screen, and
 * passes the screen's commands (photo update, status request, free hands on/off by place id)
 * straight to the matching interactor. Each getter builds an Observable pipeline, converts it to a
 * Flowable with a backpressure strategy and wraps it with LiveDataReactiveStreams. The only state
 * held here is the error-visibility subject. The view pushes into it through
 * updateErrorVisibilityStatus, and updateErrorText reads its latest value to decide which error
 * text to emit.
 */
package ru.dorvolio.intercom.users.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel

import com.zenlera.smarthome.R

import io.reactivex.BackpressureStrategy
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import ru.dorvolio.intercom.core.App
import ru.dorvolio.intercom.core.IUsersInteractor
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.free_hands.entity.FreeHandsPlaceStatus
import ru.dorvolio.intercom.free_hands.entity.FreeHandsStatus
import ru.dorvolio.intercom.free_hands.entity.Status
import ru.zenriria.domain.free_hands.IFreeHandsAddVectorInteractor
import ru.zenriria.domain.free_hands.IFreeHandsDeleteVectorInteractor
import ru.zenriria.domain.free_hands.IFreeHandsErrorsInteractor
import ru.zenriria.domain.free_hands.IFreeHandsStatusInteractor
import ru.zenriria.domain.free_hands.entity.ImageData
import ru.zenriria.domain.free_hands.image.IGetUserImageInteractor
import ru.zenriria.domain.free_hands.image.IUpdateUserProfileImageInteractor
import ru.zenriria.domain.free_hands.image.UserImage
import ru.zenriria.repo.free_hands.status.GetStatusFailAction
import ru.zenriria.repo.free_hands.status.GetStatusSuccessAction

class UserProfileViewModel(
        private val getUserImageInteractor: IGetUserImageInteractor,
        private val updateUserProfileImageInteractor: IUpdateUserProfileImageInteractor,
        private val freeHandsErrorsInteractor: IFreeHandsErrorsInteractor,
        private val freeHandsStatus: IFreeHandsStatusInteractor,
        private val addVectorInteractor: IFreeHandsAddVectorInteractor,
        private val deleteVectorInteractor: IFreeHandsDeleteVectorInteractor,
        private val storage: Storage,
        private val users: IUsersInteractor
) : ViewModel(), IUserProfileViewModel {

    /**
     * A PublishSubject keeps no value, so a subscriber sees only the flags pushed after it
     * subscribes.
     */
    private val isErrorAlreadyShow = PublishSubject.create<Boolean>()

    override fun requestStatus() {
        freeHandsStatus.execute()
    }

    override fun updateUserPhoto(imageData: ImageData) {
        updateUserProfileImageInteractor.execute(imageData)
    }

    override fun getUserPhoto(): LiveData<String> {
        return LiveDataReactiveStreams.fromPublisher(getUserImageInteractor.execute()
                .filter { it.isNotEmpty() }
                .map {
                    // Takes the last image whose userId equals the stored subscriber id parsed as
                    // an Int, or an empty image when none matches. The filter above drops empty
                    // lists, and startWith below makes the LiveData first deliver the empty
                    // image's path before any data arrives.
                    it.findLast { it.userId == storage.subscriberId.toIntOrNull() } ?: UserImage.empty()
                }
                .startWith(UserImage.empty())
                .map { it.path }
                .toFlowable(BackpressureStrategy.LATEST))
    }

    override fun freeHandsStatus(): LiveData<Status> {
        return LiveDataReactiveStreams.fromPublisher(freeHandsStatus.actions()
                .map {
                    // A failed status fetch becomes an empty list, so the screen gets a Status
                    // with no places rather than an error that would end the stream.
                    when (it) {
                        is GetStatusSuccessAction -> it.list
                        is GetStatusFailAction -> listOf()
                    }
                }
                .map {
                    Status(it.map {
                        // The boolean flag of each place maps to ON when true and OFF when false.
                        FreeHandsPlaceStatus(it.placeId, it.name, if (it.status) FreeHandsStatus.ON else FreeHandsStatus.OFF)
                    })
                }
                .toFlowable(BackpressureStrategy.LATEST))
    }

    override fun isErrorAlreadyShow(): LiveData<Boolean> {
        return LiveDataReactiveStreams.fromPublisher(isErrorAlreadyShow.toFlowable(BackpressureStrategy.LATEST))
    }

    override fun activateFreeHands(placeId: Int) {
        addVectorInteractor.execute(placeId)
    }

    override fun deactivateFreeHands(placeId: Int) {
        deleteVectorInteractor.execute(placeId)
    }

    override fun updateErrorVisibilityStatus(isErrorVisibleNow: Boolean) {
        isErrorAlreadyShow.onNext(isErrorVisibleNow)
    }

    override fun updateErrorText(): LiveData<Pair<String, String>> {
        return LiveDataReactiveStreams.fromPublisher(freeHandsErrorsInteractor.errorText()
                .withLatestFrom(
                        isErrorAlreadyShow.startWith(false),
                        BiFunction<Pair<String, String>, Boolean, Pair<String, String>> { error, isAlreadyVisible ->
                            if (isAlreadyVisible) {
                                // When an error is already visible, the incoming text is replaced
                                // by the generic error title paired with R.string.empty. The
                                // filter below drops any pair whose second string is empty.
                                // withLatestFrom emits only when errorText emits, and
                                // startWith(false) lets errors through before the view has
                                // reported any visibility. BUFFER keeps every error instead of
                                // only the latest.
                                Pair(App.instance.getString(R.string.error), App.instance.getString(R.string.empty))
                            } else {
                                Pair(error.first, error.second)
                            }

                        })
                .filter { it.second.isNotEmpty() }
                .toFlowable(BackpressureStrategy.BUFFER))
    }

    override fun currentUserName(): LiveData<String> {
        // Maps each users list to the name of the last user flagged isItMeOnThisPlace, or
        // EMPTY_STRING if there is none.
        val observable = users.usersList()
                .map { it.findLast { it.isItMeOnThisPlace }?.name ?: EMPTY_STRING }
        // A refresh is requested on every call of this method, not only on the first one.
        users.update()
        return LiveDataReactiveStreams.fromPublisher(observable.toFlowable(BackpressureStrategy.LATEST))
    }

    companion object {
        /**
         * Fallback name when no user is marked as the current one.
         */
        const val EMPTY_STRING = ""
    }
}
