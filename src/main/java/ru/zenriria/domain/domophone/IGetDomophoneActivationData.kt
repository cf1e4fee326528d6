/*
 * Gives domophone activation data as a stream for callers to subscribe to.
 */
package ru.zenriria.domain.domophone

import io.reactivex.Observable
import ru.zenriria.domain.entity.DomophoneActivationData

interface IGetDomophoneActivationData {
    fun execute(): Observable<DomophoneActivationData>
}
