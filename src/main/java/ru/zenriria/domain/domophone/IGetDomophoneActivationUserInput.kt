/*
 * Gives the user's actions in the domophone activation flow as a stream of events.
 */
package ru.zenriria.domain.domophone

import io.reactivex.Observable
import ru.zenriria.domain.entity.DomophoneActivationUserInputEvent

interface IGetDomophoneActivationUserInput {
    fun execute(): Observable<DomophoneActivationUserInputEvent>
}
