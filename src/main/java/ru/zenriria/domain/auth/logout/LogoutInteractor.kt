/*
 * Runs logout through the controller and then the auth service, and emits a LogoutAction to
 * subscribers of execute(); an exception from either call skips the emission.
 */
package ru.zenriria.domain.auth.logout

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.zenriria.domain.auth.logout.actions.LogoutAction
import ru.zenriria.repo.http.AuthService

class LogoutInteractor(
        private val authService: AuthService,
        private val logoutController: LogoutController
): ILogoutInteractor {

    /**
     * PublishSubject keeps no history, so late subscribers miss earlier logouts.
     */
    private val logout = PublishSubject.create<LogoutAction>()

    override fun logout() {
        logoutController.logout()
        authService.logout()

        logout.onNext(LogoutAction())
    }

    override fun execute(): Observable<LogoutAction> = logout

}
