/*
 * Streams Boolean values; domainModule binds it to DemoVideoAvailableInteractor, which takes one
 * resolved dependency.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable

interface IDemoVideoAvailableInteractor {
    fun execute(): Observable<Boolean>
}
