/*
 * Produces a Boolean progress stream for the login button by merging login outcomes from the login
 * interactor with button presses.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import ru.zenriria.repo.auth.LoginData

internal class LoginButtonProgressHideInteractor(
        private val tryLoginInteractor: ILoginInteractor,
        private val loginInteractor: ru.zenriria.domain.auth.storage.ILoginInteractor,
        private val loginPressed: ILoginButtonPressedInteractor)
    : ILoginButtonProgressHideInteractor {

    override fun execute(): Observable<Boolean> {
        // Emits Unit for each press, but only after login() has emitted at least once;
        // withLatestFrom drops presses that come before that.
        val r = loginPressed.pressed()
                .withLatestFrom(loginInteractor.login(), BiFunction { _: Unit, loginData: LoginData ->

                    if (!loginData.data.isEmpty()) {
                    }
                })

        // Login responses map to true, and press items, being Unit, map to false.
        return Observable.merge(tryLoginInteractor.onlyLoginErrors(), tryLoginInteractor
                .loginActionsWithoutErrors(), r)
                .map { it !is Unit }//notify about progress end
    }
}
