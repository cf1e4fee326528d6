/*
 * Turns each restore-password response into a flag that is true only for InsertSMSCodeAction, so
 * unlike a predicate it keeps every item.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Function

import ru.zenriria.domain.auth.restore_password.RestorePasswordResponse
import ru.zenriria.domain.auth.restore_password.actions.InsertSMSCodeAction

object AuthScreenRouterTimerObservable10: Function<RestorePasswordResponse, Boolean> {
    override fun apply(it: RestorePasswordResponse): Boolean {
        return it is InsertSMSCodeAction
    }
}
