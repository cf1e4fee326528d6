/*
 * Streams String values; its implementation takes two resolved dependencies.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest

import io.reactivex.Observable

interface IGetGuestPhoneNumberFromLastAttemptInteractor {
    fun execute(): Observable<String>
}
