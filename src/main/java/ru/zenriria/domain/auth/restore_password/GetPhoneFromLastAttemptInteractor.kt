/*
 * Emits the latest phone value each time the auth router reports a screen, skipping blank phones
 * unless that screen is RESTORE_PASSWORD.
 */
package ru.zenriria.domain.auth.restore_password

import io.reactivex.Observable
import ru.zenriria.domain.auth.AuthScreen
import ru.zenriria.domain.auth.IAuthScreenRouter

/**
 * Функция для получение последней попытки восстановления доступа к аккаунту
 */
class GetPhoneFromLastAttemptInteractor(
    private val phoneInteractor: IPhoneNumberInteractor,
    private val authScreen: IAuthScreenRouter
) : IGetPhoneFromLastAttemptInteractor {
    override fun execute(): Observable<String> {
        // withLatestFrom drops screens reported before phone() has emitted, and a blank phone
        // still passes on RESTORE_PASSWORD, so that screen can receive an empty string.
        return authScreen.nowScreen()
            .withLatestFrom(phoneInteractor.phone()) { screen, login ->
                return@withLatestFrom screen to login
            }
            .filter { authScreenAndLogin ->
                authScreenAndLogin.second.isNotBlank() || authScreenAndLogin.first == AuthScreen.RESTORE_PASSWORD
            }
            .map { authScreenAndLogin -> authScreenAndLogin.second }
    }
}
