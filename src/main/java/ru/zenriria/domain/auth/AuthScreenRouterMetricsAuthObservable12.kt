/*
 * Passes a restore-password response only when it is the restore_password package's
 * InsertSMSCodeAction, so every other restore-password subtype is filtered out.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Predicate

import ru.zenriria.domain.auth.restore_password.RestorePasswordResponse
import ru.zenriria.domain.auth.restore_password.actions.InsertSMSCodeAction

object AuthScreenRouterMetricsAuthObservable12: Predicate<RestorePasswordResponse> {
    override fun test(it: RestorePasswordResponse): Boolean {
        return it is InsertSMSCodeAction
    }
}
