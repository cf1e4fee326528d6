/*
 * Implemented by AuthTokenInteractor; its two streams split every answer into EnterAction and
 * everything else.
 */
package ru.zenriria.domain.auth.login.insertSmsCode

import io.reactivex.Observable
import ru.zenriria.domain.auth.auth_by_password.actions.AuthByPasswordResponse

interface IAuthTokenInteractor {
    fun authTokenActionsWithoutErrors(): Observable<AuthByPasswordResponse>
    fun onlyAuthTokenErrors(): Observable<AuthByPasswordResponse>
}
