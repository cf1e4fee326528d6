/*
 * Turns the domain activation data stream into LiveData of the UI entity by passing each emitted
 * value through dataMapper, then buffering it as a Flowable that LiveDataReactiveStreams exposes.
 */
package ru.dorvolio.intercom.domophone.ui_activation.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import io.reactivex.BackpressureStrategy
import ru.zenriria.domain.domophone.IGetDomophoneActivationData
import ru.zenriria.domain.entity.DomophoneActivationData

internal class DomophoneActivationDataInteractor(
        data: IGetDomophoneActivationData
        , private val dataMapper: IMapper<DomophoneActivationData, ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationData>
) : IDomophoneActivationDataInteractor {

    /**
     * execute() runs once at construction, and every data() call maps this same stream into a new
     * LiveData.
     */
    private val data = data.execute()

    override fun data(): LiveData<ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationData>
            = LiveDataReactiveStreams.fromPublisher(data.map { dataMapper.map(it) }.toFlowable(BackpressureStrategy.BUFFER))

    companion object {
        private const val TAG = "DomActDataInteractor"
    }
}
