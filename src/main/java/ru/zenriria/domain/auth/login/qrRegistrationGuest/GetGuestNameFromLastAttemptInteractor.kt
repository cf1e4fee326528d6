/*
 * Supplies the guest name to pre-fill, emitting it only while the current auth screen is
 * QR_REGISTRATION_GUEST and an empty string otherwise. Screen changes are debounced by 100 ms, so
 * a quick burst yields only the last screen. That screen is paired with the latest stored name,
 * and screens that arrive before any name is stored are dropped.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import ru.zenriria.domain.auth.AuthScreen
import ru.zenriria.domain.auth.IAuthScreenRouter
import ru.zenriria.domain.auth.storage.IGuestFullNameInteractor

class GetGuestNameFromLastAttemptInteractor (
    private val guestFullNameInteractor: IGuestFullNameInteractor,
    private val authScreen: IAuthScreenRouter
): IGetGuestNameFromLastAttemptInteractor{
    override fun execute(): Observable<String> = authScreen
        .nowScreen()
        .debounce(100,TimeUnit.MILLISECONDS)
        .withLatestFrom(guestFullNameInteractor.guestFullName())
        { screen: AuthScreen, name: String ->  Pair(screen, name) }
        .map { (screen, name) ->
            if (name.isBlank()) EMPTY_STRING
            else {
                when(screen){
                    AuthScreen.QR_REGISTRATION_GUEST -> name
                    else -> EMPTY_STRING
                }
            }
        }
    companion object {
        private const val EMPTY_STRING = ""
    }
}
