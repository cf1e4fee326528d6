/*
 * Hands back the injected observable unchanged, adding no filtering, mapping or threading.
 */
package ru.zenriria.domain.domophone

import io.reactivex.Observable
import ru.zenriria.domain.entity.DomophoneActivationUserInputEvent

class GetDomophoneActivationUserInput(
    private val userInput: Observable<DomophoneActivationUserInputEvent>
) : IGetDomophoneActivationUserInput {

    override fun execute(): Observable<DomophoneActivationUserInputEvent> = userInput
}
