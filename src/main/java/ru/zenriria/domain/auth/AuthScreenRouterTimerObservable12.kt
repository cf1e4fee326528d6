/*
 * Gives the same result as AuthScreenRouterTimerObservable10, mapping each restore-password
 * response to true only for InsertSMSCodeAction and to false otherwise.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Function

import ru.zenriria.domain.auth.restore_password.RestorePasswordResponse
import ru.zenriria.domain.auth.restore_password.actions.InsertSMSCodeAction

object AuthScreenRouterTimerObservable12: Function<RestorePasswordResponse, Boolean> {
    override fun apply(it: RestorePasswordResponse): Boolean {
        return it is InsertSMSCodeAction
    }
}
