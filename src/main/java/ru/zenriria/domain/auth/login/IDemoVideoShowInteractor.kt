/*
 * Streams String values; its implementation reads demoVideoButtonPressed plus one resolved
 * dependency.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable

interface IDemoVideoShowInteractor {
    fun execute(): Observable<String>
}
