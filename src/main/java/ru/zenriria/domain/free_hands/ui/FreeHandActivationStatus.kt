package ru.zenriria.domain.free_hands.ui

import io.reactivex.Observable

import ru.zenriria.domain.free_hands.IGetFreeHandActivationEventForSelectedPlace
import ru.zenriria.domain.free_hands.entity.FreeHandsActivationUserInputEvent

/**
 * Banner state of the selected place: the banner shows while the place has an available offer
 * with ads; a click on it opens the modal window, closing the window brings the banner back and
 * hiding the banner hides it until the next event for the place.
 */
class FreeHandActivationStatus(
    private val userInput: Observable<FreeHandsActivationUserInputEvent>,
    private val events: IGetFreeHandActivationEventForSelectedPlace
) : IFreeHandActivationStatus {

    private val status: Observable<FreeHandsUIStatus> = status()

    private fun status(): Observable<FreeHandsUIStatus> {
        return events.execute()
            .switchMap { event ->
                val eventStatus = if (event.isNotEmpty() && event.available) {
                    FreeHandsUIStatus.BANNER_VISIBLE
                } else {
                    FreeHandsUIStatus.BANNER_HIDE
                }
                userInput
                    .filter { it != FreeHandsActivationUserInputEvent.CLICK_START_ACTIVATION }
                    .map {
                        when (it) {
                            FreeHandsActivationUserInputEvent.CLICK_ADS_BANNER -> FreeHandsUIStatus.MODAL_WINDOW
                            FreeHandsActivationUserInputEvent.CLICK_HIDE_ADS_BANNER -> FreeHandsUIStatus.BANNER_HIDE
                            else -> eventStatus
                        }
                    }
                    .startWith(eventStatus)
            }
            .distinctUntilChanged()
    }

    override fun execute(): Observable<FreeHandsUIStatus> {
        return status
    }
}
