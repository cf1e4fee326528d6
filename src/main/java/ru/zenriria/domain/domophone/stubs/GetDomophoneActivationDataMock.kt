/*
 * Turns the activation event stream into domophone activation data by keeping only check events
 * and converting each one through the injected mapper; each execute call asks the event source for
 * a new stream.
 */
package ru.zenriria.domain.domophone.stubs

import io.reactivex.Observable
import ru.zenriria.domain.domophone.IGetDomophoneActivationData
import ru.zenriria.domain.entity.DomophoneActivationData
import ru.zenriria.domain.entity.IMapper
import ru.zenriria.repo.IGetActivationEvents
import ru.zenriria.repo.entity.activation.EventCheck

/**
 * Заглушка получения данных для активации домофона
 */
class GetDomophoneActivationDataMock(
    private val activationEvents: IGetActivationEvents,
    private val domophoneActivationMapper: IMapper<EventCheck, DomophoneActivationData>
) :
    IGetDomophoneActivationData {

    /**
     * The cast cannot fail because the filter lets only EventCheck through; other event kinds are
     * dropped.
     */
    override fun execute(): Observable<DomophoneActivationData> = activationEvents.execute()
            .filter { it is EventCheck }
            .map { domophoneActivationMapper.map(it as EventCheck) }
}
