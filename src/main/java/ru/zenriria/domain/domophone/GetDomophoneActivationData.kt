/*
 * Narrows the activation event stream to EventCheck items and maps each one to
 * DomophoneActivationData. Other event kinds are dropped rather than raising an error.
 */
package ru.zenriria.domain.domophone

import io.reactivex.Observable
import ru.zenriria.domain.entity.DomophoneActivationData
import ru.zenriria.domain.entity.IMapper
import ru.zenriria.repo.IGetActivationEvents
import ru.zenriria.repo.entity.activation.EventCheck

class GetDomophoneActivationData(
    private val activationEvents: IGetActivationEvents,
    private val domophoneActivationMapper: IMapper<EventCheck, DomophoneActivationData>
) : IGetDomophoneActivationData {

    /**
     * The filter runs before map, so the cast in map never throws ClassCastException.
     */
    override fun execute(): Observable<DomophoneActivationData> = activationEvents
        .execute()
        .filter { it is EventCheck }
        .map { domophoneActivationMapper.map(it as EventCheck) }
}
