/*
 * logout() is the input call; execute() streams LogoutAction values; the implementation takes two
 * dependencies.
 */
package ru.zenriria.domain.auth.logout

import io.reactivex.Observable
import ru.zenriria.domain.auth.logout.actions.LogoutAction

interface ILogoutInteractor {
    fun logout()
    fun execute(): Observable<LogoutAction>
}
