/*
 * Classifies a login response into the auth metrics to report, giving one or two entries depending
 * on the action subtype.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Function

import ru.zenriria.domain.auth.MetricsAuth.LOGIN_VIA_CONTRACT
import ru.zenriria.domain.auth.MetricsAuth.LOGIN_VIA_PHONE
import ru.zenriria.domain.auth.MetricsAuth.REGISTRATION
import ru.zenriria.domain.auth.MetricsAuth.SEND_SMS
import ru.zenriria.domain.auth.login.actions.ChooseAddressAction
import ru.zenriria.domain.auth.login.actions.InsertSMSCodeAction
import ru.zenriria.domain.auth.login.actions.LoginResponse
import ru.zenriria.domain.auth.login.actions.RegisterNewAddressAction

object AuthScreenRouterMetricsAuthObservable5: Function<LoginResponse, List<MetricsAuth>> {
    override fun apply(it: LoginResponse): List<MetricsAuth>  {
        // Branches are checked top to bottom: InsertSMSCodeAction yields two metrics,
        // LOGIN_VIA_PHONE then SEND_SMS, and a subtype matching none of the first three branches
        // yields LOGIN_VIA_CONTRACT.
        return when (it) {
            is InsertSMSCodeAction -> listOf(LOGIN_VIA_PHONE, SEND_SMS)
            is ChooseAddressAction -> listOf(LOGIN_VIA_PHONE)
            is RegisterNewAddressAction -> listOf(REGISTRATION)
            else -> listOf(LOGIN_VIA_CONTRACT)

        }
    }
}
