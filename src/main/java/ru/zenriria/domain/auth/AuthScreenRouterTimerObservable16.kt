/*
 * An RxJava Function that maps every AuthByPasswordResponse to false, whatever its type.
 */
package ru.zenriria.domain.auth

import ru.zenriria.domain.auth.auth_by_password.actions.AuthByPasswordResponse

internal object AuthScreenRouterTimerObservable16 : io.reactivex.functions.Function<AuthByPasswordResponse, Boolean> { override fun apply(it: AuthByPasswordResponse): Boolean {
    return false
}}
