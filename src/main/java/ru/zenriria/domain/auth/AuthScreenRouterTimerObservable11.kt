/*
 * Passes a restore-password response when it is InsertSMSCodeAction or SendSMSAction, so a
 * SendSMSAction passes here but maps to false in AuthScreenRouterTimerObservable10.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Predicate

import ru.zenriria.domain.auth.restore_password.RestorePasswordResponse
import ru.zenriria.domain.auth.restore_password.actions.InsertSMSCodeAction
import ru.zenriria.domain.auth.restore_password.actions.SendSMSAction

object AuthScreenRouterTimerObservable11: Predicate<RestorePasswordResponse> {
    override fun test(it: RestorePasswordResponse): Boolean {
        return it is InsertSMSCodeAction || it is SendSMSAction
    }
}
