/*
 * An RxJava Function that maps every DeeplinkResponse to true.
 */
package ru.zenriria.domain.auth

import ru.zenriria.domain.auth.deeplink.DeeplinkResponse

internal object AuthScreenRouterTimerObservable2 : io.reactivex.functions.Function<DeeplinkResponse, Boolean> { override fun apply(it: DeeplinkResponse): Boolean {
    return true
}}
