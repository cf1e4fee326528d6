/*
 * Applies the same test as AuthScreenRouterMetricsAuthObservable12 and passes a restore-password
 * response only when it is the restore_password package's InsertSMSCodeAction.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Predicate

import ru.zenriria.domain.auth.restore_password.RestorePasswordResponse
import ru.zenriria.domain.auth.restore_password.actions.InsertSMSCodeAction

object AuthScreenRouterMetricsAuthObservable14: Predicate<RestorePasswordResponse> {
    override fun test(it: RestorePasswordResponse): Boolean {
        return it is InsertSMSCodeAction
    }
}
