/*
 * Maps each of the four banner and modal-window calls to one FreeHandsActivationUserInputEvent on
 * the injected subject, so subscribers see the events in call order. Only CLICK_START_ACTIVATION
 * starts a request in FreeHandsActivationInteractor; the other three events pass through there
 * unused.
 */
package ru.zenriria.domain.free_hands

import io.reactivex.subjects.Subject

import ru.zenriria.domain.free_hands.entity.FreeHandsActivationUserInputEvent

/**
 * Puts each click of the free-hands banner and modal window into the shared user input stream.
 */
class FreeHandsActivationUserInputInteractor(
    private val input: Subject<FreeHandsActivationUserInputEvent>
) : IFreeHandsActivationUserInputInteractor {

    override fun clickOnFreeHandsBanner() {
        input.onNext(FreeHandsActivationUserInputEvent.CLICK_ADS_BANNER)
    }

    override fun clickOnHideFreeHandsBanner() {
        input.onNext(FreeHandsActivationUserInputEvent.CLICK_HIDE_ADS_BANNER)
    }

    /**
     * This is the event that FreeHandsActivationInteractor filters for before it calls the server.
     */
    override fun clickStartActivationButton() {
        input.onNext(FreeHandsActivationUserInputEvent.CLICK_START_ACTIVATION)
    }

    override fun closeModalWindow() {
        input.onNext(FreeHandsActivationUserInputEvent.CLOSE_MODAL_WINDOW)
    }
}
