/*
 * Two untyped streams of auth flow events: one for actions and one for errors.
 */
package ru.zenriria.domain.auth

import io.reactivex.Observable

interface IAllAuthEvents {
    fun actions(): Observable<Any>
    fun errors(): Observable<Any>
}
