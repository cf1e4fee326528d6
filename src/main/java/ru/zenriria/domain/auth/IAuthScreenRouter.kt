/*
 * Exposes the auth screen, SMS timer flag, metric lists, GA events and (title, message) error
 * pairs as Observables.
 */
package ru.zenriria.domain.auth

import io.reactivex.Observable

interface IAuthScreenRouter {
    fun nowScreen(): Observable<AuthScreen>

    fun countdownTimerForSms(): Observable<Boolean>

    fun metricsAuth(): Observable<List<MetricsAuth>>

    fun logEventsForGA(): Observable<Any>

    fun errorText(): Observable<Pair<String, String>>
}
