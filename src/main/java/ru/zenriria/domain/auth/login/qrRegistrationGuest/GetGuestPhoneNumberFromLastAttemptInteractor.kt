/*
 * Supplies the guest phone number to pre-fill on the QR_REGISTRATION_GUEST screen, taken from the
 * data of the latest stored login. As with the name, screen changes are debounced by 100 ms and
 * paired with the most recent login, and screens that arrive before any login exists are dropped.
 * A login that fails isPhoneNumber, or any other screen, gives an empty string.
 */
package ru.zenriria.domain.auth.login.qrRegistrationGuest

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import ru.zenriria.domain.auth.AuthScreen
import ru.zenriria.domain.auth.IAuthScreenRouter
import ru.zenriria.domain.auth.storage.ILoginInteractor
import ru.zenriria.repo.isPhoneNumber

class GetGuestPhoneNumberFromLastAttemptInteractor (
    private val loginInteractor: ILoginInteractor,
    private val authScreen: IAuthScreenRouter
): IGetGuestPhoneNumberFromLastAttemptInteractor{
    override fun execute(): Observable<String> = authScreen
        .nowScreen()
        .debounce(100,TimeUnit.MILLISECONDS)
        .withLatestFrom(loginInteractor.login())
        { screen: AuthScreen, login ->  Pair(screen, login.data) }
        .map { (screen, login) ->
            when {
                !login.isPhoneNumber() -> EMPTY_STRING
                else -> {
                    when(screen){
                        AuthScreen.QR_REGISTRATION_GUEST -> {
                            when {
                                // A 12-character login drops its first two characters and an
                                // 11-character one drops its first, so both leave ten; other
                                // lengths pass through unchanged.
                                login.length == 12 -> login.drop(2)
                                login.length == 11 -> login.drop(1)
                                else -> login
                            }
                        }
                        else -> EMPTY_STRING
                    }
                }
            }
        }
    companion object {
        private const val EMPTY_STRING = ""
    }
}
