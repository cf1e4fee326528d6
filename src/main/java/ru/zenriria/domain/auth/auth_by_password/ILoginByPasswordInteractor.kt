/*
 * Contract for password login: execute starts an attempt, and its results are split into
 * successful entries and errors.
 */
package ru.zenriria.domain.auth.auth_by_password

import io.reactivex.Observable

import ru.zenriria.domain.auth.auth_by_password.actions.AuthByPasswordResponse

interface ILoginByPasswordInteractor {
    fun execute()
    fun actionsWithoutErrors(): Observable<AuthByPasswordResponse>
    fun errors(): Observable<AuthByPasswordResponse>
}
