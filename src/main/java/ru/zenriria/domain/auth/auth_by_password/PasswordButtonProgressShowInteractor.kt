/*
 * Drives the login progress indicator. Each button press yields true once a password has been
 * emitted, and every login result, whether success or error, yields false.
 */
package ru.zenriria.domain.auth.auth_by_password

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import kotlin.Unit

import ru.zenriria.domain.auth.storage.IPasswordInteractor

class PasswordButtonProgressShowInteractor(
        private val loginInteractor: ILoginByPasswordInteractor,
        private val passwordInteractor: IPasswordInteractor,
        private val loginButtonPressed: Observable<Unit>
) : IPasswordButtonProgressShowInteractor {
    override fun execute(): Observable<Boolean> {
        val userClick = loginButtonPressed
                .withLatestFrom(passwordInteractor.password(), BiFunction<Unit, String, Unit> {
                    _, p -> p.length
                              Unit
                })

        // Only clicks are Unit, so the check maps clicks to true and AuthByPasswordResponse values
        // to false.
        return Observable.merge(
                    loginInteractor.errors(),
                    loginInteractor.actionsWithoutErrors(),
                    userClick
                )
                .map { it is Unit }
    }

}
