/*
 * An RxJava Function that maps every GuestResponse to true, whatever its type.
 */
package ru.zenriria.domain.auth

import io.reactivex.functions.Function

import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.GuestResponse

internal object AuthScreenRouterTimerObservable6 : Function<GuestResponse, Boolean> { override fun apply(it: GuestResponse): Boolean {
    return true
}}
