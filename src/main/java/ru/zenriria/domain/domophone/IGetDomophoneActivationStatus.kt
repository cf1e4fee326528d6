/*
 * Gives the domophone activation state as a stream of DomophoneActivationState values.
 */
package ru.zenriria.domain.domophone

import io.reactivex.Observable
import ru.zenriria.domain.entity.DomophoneActivationState

interface IGetDomophoneActivationStatus {
    fun execute(): Observable<DomophoneActivationState>
}
