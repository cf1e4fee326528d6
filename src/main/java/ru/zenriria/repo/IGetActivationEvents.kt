/*
 * Contract for a use case that streams EventActivation items through an Observable.
 */
package ru.zenriria.repo

import io.reactivex.Observable

import ru.zenriria.repo.entity.activation.EventActivation

interface IGetActivationEvents {
  fun execute(): Observable<EventActivation>
}
