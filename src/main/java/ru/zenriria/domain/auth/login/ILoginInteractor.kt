/*
 * execute() takes no input; AuthTokenInteractor reads the InsertSMSCodeAction addresses it sends
 * from loginActionsWithoutErrors().
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable
import ru.zenriria.domain.auth.login.actions.LoginResponse

interface ILoginInteractor {
    fun execute()
    fun loginActionsWithoutErrors(): Observable<LoginResponse>
    fun onlyLoginErrors(): Observable<LoginResponse>
}
