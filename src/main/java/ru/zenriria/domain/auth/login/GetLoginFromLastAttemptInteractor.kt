/*
 * Emits the stored login text each time the auth router reports a screen, so a screen can be
 * filled in from the last attempt.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import ru.zenriria.domain.auth.AuthScreen
import ru.zenriria.domain.auth.IAuthScreenRouter
import ru.zenriria.domain.auth.storage.ILoginInteractor
import ru.zenriria.repo.auth.LoginData

class GetLoginFromLastAttemptInteractor(
        private val loginInteractor: ILoginInteractor,
        private val authScreen: IAuthScreenRouter
) : IGetLoginFromLastAttemptInteractor {

    /**
     * Each screen is paired with the latest LoginData, and screens reported before any login has
     * been emitted are dropped. A blank login passes only for LOGIN and QR_REGISTRATION_GUEST:
     * (LOGIN, "") emits "", while (another screen, "") emits nothing. A non-blank login is emitted
     * for every screen.
     */
    override fun execute(): Observable<String> =
            authScreen.nowScreen()
                    .withLatestFrom(
                            loginInteractor.login(),
                            BiFunction<AuthScreen, LoginData, Pair<AuthScreen, String>> { authScreen, login ->
                                authScreen to login.data
                            }
                    )
                    .filter {
                        (it.second.isNotBlank()
                                ||
                                it.first == AuthScreen.LOGIN
                                ||
                                it.first == AuthScreen.QR_REGISTRATION_GUEST)
                    }
                    .map { it.second }
}
