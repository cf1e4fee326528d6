/*
 * Relays confirm-button presses. update() pushes a Unit to current subscribers. The subject
 * replays nothing, so a press made before subscription is lost.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class QRRegistrationGuestButtonPressedInteractor : IQRRegistrationGuestButtonPressedInteractor {

    private val pressed = PublishSubject.create<Unit>()

    override fun update() {
        pressed.onNext(Unit)
    }

    override fun execute(): Observable<Unit> {
        return pressed
    }
}
