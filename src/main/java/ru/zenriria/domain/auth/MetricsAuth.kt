package ru.zenriria.domain.auth

/**
 * One metric of the auth flow: a fixed event (the nested objects), a reached step (AuthST) or a
 * failure with its cause (AuthFailure).
 */
sealed class MetricsAuth {
    object SEND_SMS : MetricsAuth()
    object SMS_LIMIT : MetricsAuth()
    object REGISTRATION : MetricsAuth()
    object LOGIN_VIA_PHONE : MetricsAuth()
    object LOGIN_VIA_CONTRACT : MetricsAuth()
    object LOGIN_SUCCESSFUL : MetricsAuth()
    object LOGIN_FAILED : MetricsAuth()
    object INVITE_EXPIRED : MetricsAuth()
}
