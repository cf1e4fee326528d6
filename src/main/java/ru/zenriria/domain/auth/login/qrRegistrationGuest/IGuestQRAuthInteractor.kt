/*
 * Exposes GuestResponse results as two streams, without errors and errors only;
 * GuestQRAuthInteractor implements it with GuestMapper.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest

import io.reactivex.Observable
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.GuestResponse

interface IGuestQRAuthInteractor {
    fun guestQRAuthActionsWithoutErrors(): Observable<GuestResponse>
    fun onlyGuestQRAuthErrors(): Observable<GuestResponse>
}
