/*
 * Feeds the free-hands ad banner and error messages to the UI as LiveData built from Rx streams,
 * and passes banner clicks and dismissals straight to the activation interactor. The banner stream
 * emits the first ad of each activation event for the selected place. The error stream pairs each
 * error text with the latest visibility flag from updateErrorVisibilityStatus, so an error
 * arriving while one is already shown is replaced by a generic title.
 */
package ru.dorvolio.intercom.free_hands.ads_item

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel

import com.zenlera.smarthome.R

import io.reactivex.BackpressureStrategy
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import ru.dorvolio.intercom.core.App
import ru.dorvolio.intercom.free_hands.presentation.IFreeHandsActivationInteractor
import ru.zenriria.domain.free_hands.IFreeHandsErrorsInteractor
import ru.zenriria.domain.free_hands.IGetFreeHandActivationEventForSelectedPlace
import ru.zenriria.repo.free_hands.entity.FreeHandsAds

class FreeHandsActivationViewModel(
    private val freeHandsActivationInteractor: IFreeHandsActivationInteractor,
    private val events: IGetFreeHandActivationEventForSelectedPlace,
    private val errors: IFreeHandsErrorsInteractor
) : ViewModel(), IFreeHandsActivationViewModel {

    /**
     * A PublishSubject does not replay, so flags sent before updateErrorText subscribes are lost,
     * and startWith(false) supplies the starting value.
     */
    private val isErrorAlreadyShow: PublishSubject<Boolean> = PublishSubject.create()

    override fun clickOnAdsBanner() {
        freeHandsActivationInteractor.clickAds()
    }

    override fun closeAdsBanner() {
        freeHandsActivationInteractor.clickHideAdsBanner()
    }

    override fun data(): LiveData<FreeHandsAds> {
        // Each call builds a new LiveData, and LATEST keeps only the newest ad when the observer
        // falls behind.
        return LiveDataReactiveStreams.fromPublisher(
            events.execute()
                .filter { it.ads.isNotEmpty() }
                .map { activation ->
                    activation.ads[0]
                }.toFlowable(BackpressureStrategy.LATEST)
        )
    }

    override fun updateErrorVisibilityStatus(isErrorVisibleNow: Boolean) {
        isErrorAlreadyShow.onNext(isErrorVisibleNow)
    }

    override fun updateErrorText(): LiveData<Pair<String, String>> {
        // withLatestFrom drops error texts until the flag stream has emitted, and startWith(false)
        // makes that happen at once; pairs whose second part is empty are filtered out.
        return LiveDataReactiveStreams.fromPublisher(
            errors.errorText()
                .withLatestFrom(
                    isErrorAlreadyShow.startWith(false),
                    BiFunction<Pair<String, String>, Boolean, Pair<String, String>> { errorText, isErrorShown ->
                        if (!isErrorShown) {
                            Pair(errorText.component1(), errorText.component2())
                        } else {
                            Pair(
                                App.getInstance().getString(R.string.error),
                                App.getInstance().getString(R.string.empty)
                            )
                        }
                    }
                )
                .filter { it.second.isNotEmpty() }
                .toFlowable(BackpressureStrategy.BUFFER)
        )
    }

}
