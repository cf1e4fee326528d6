/*
 * Turns each click on the domophone activation screen and its dialogs into one
 * DomophoneActivationUserInputEvent pushed into the injected subject. The class keeps no state of
 * its own. Each method emits exactly one fixed constant, and a later subscriber to the
 * BehaviorSubject still receives the most recent click.
 */
package ru.zenriria.domain.domophone

import io.reactivex.subjects.BehaviorSubject
import ru.zenriria.domain.entity.DomophoneActivationUserInputEvent

class DomophoneActivationInteractor(
    private val input: BehaviorSubject<DomophoneActivationUserInputEvent>
) : IDomophoneActivationInteractor {

    /**
     * onNext delivers to current subscribers on the calling thread before returning.
     */
    override fun clickActivationDescription() {
        input.onNext(DomophoneActivationUserInputEvent.CLICK_DESCRIPTION)
    }

    override fun clickStartActivationButton() {
        input.onNext(DomophoneActivationUserInputEvent.CLICK_START_ACTIVATION)
    }

    override fun clickWaitActivationDialogButton() {
        input.onNext(DomophoneActivationUserInputEvent.CLICK_WAIT_DIALOG)
    }

    override fun clickApplyOnReloginDialogButton() {
        input.onNext(DomophoneActivationUserInputEvent.CLICK_RELOGIN_DIALOG_APPLY)
    }

    override fun clickDismissOnReloginDialogButton() {
        input.onNext(DomophoneActivationUserInputEvent.CLICK_RELOGIN_DIALOG_DISMISS)
    }

    override fun clickDismissOnActivationDialog() {
        input.onNext(DomophoneActivationUserInputEvent.CLICK_ACTIVATION_DIALOG_DISMISS)
    }
}
