/*
 * Drives the confirm button's progress indicator. A press (a Unit) maps to false. Any auth result,
 * whether an action or an error, maps to true, so progress is hidden once a reply arrives.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest

import io.reactivex.Observable

class QRGuestConfirmButtonProgressHideInteractor(
    private val guestQRAuthInteractor: IGuestQRAuthInteractor,
    private val qrRegistrationGuestButtonPressedInteractor: IQRRegistrationGuestButtonPressedInteractor
) : IQRGuestConfirmButtonProgressHideInteractor {

    private val confirmButtonProgressHide = confirmButtonProgressHide()

    override fun execute(): Observable<Boolean> {
        return confirmButtonProgressHide
    }

    private fun confirmButtonProgressHide() = Observable.merge(
            guestQRAuthInteractor.onlyGuestQRAuthErrors(),
            guestQRAuthInteractor.guestQRAuthActionsWithoutErrors(),
            qrRegistrationGuestButtonPressedInteractor.execute()
        ).map { it !is Unit }
}
