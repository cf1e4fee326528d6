/*
 * Keeps the selected source for one events-parameters screen and turns the interactor's streams
 * into LiveData. init stores the source type and id and starts a load. update and both toggle
 * methods reuse those stored values, so init must run first, or they use id 0 and UNKNOWN. Each
 * incoming parameters list is narrowed to the selected source. An error is passed on only when the
 * view has not reported an error as currently shown.
 */
package ru.zenriria.eventsParameters

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import ru.zenriria.eventsParameters.entity.EventsParametersGroup
import ru.zenriria.eventsParameters.entity.EventsParametersSourceType

class EventsParametersForSelectedSourceViewModel(
    private val eventsParametersInteractor: IEventsParametersInteractor
) : ViewModel(), IEventsParametersForSelectedSourceViewModel {

    companion object {
        private const val BAD_VALUE = 0
    }

    private var sourceId: Int = BAD_VALUE
    private var sourceType: EventsParametersSourceType = EventsParametersSourceType.UNKNOWN

    private val isErrorAlreadyShow: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    /**
     * Built during construction from isErrorAlreadyShow, so it must stay declared after that
     * subject, or the subject would still be null when the stream is built.
     */
    private val showErrorObservable: Observable<String> = showErrorObservable()

    override fun init(sourceType: EventsParametersSourceType, sourceId: Int) {
        this.sourceType = sourceType
        this.sourceId = sourceId
        eventsParametersInteractor.updateEventsParametersOfAPI(sourceType, sourceId)
    }

    override fun update() {
        eventsParametersInteractor.updateEventsParametersOfAPI(sourceType, sourceId)
    }

    /**
     * Only the push flag changes; the group's current journal flag is sent back unchanged.
     */
    override fun updateForPushEventParameter(isTurnOn: Boolean, data: EventsParametersGroup) {
        eventsParametersInteractor.updateEventsParametersForSource(
            sourceType,
            sourceId,
            data.eventsParameters,
            isTurnOn,
            data.saveToJournalEnabled
        )
    }

    /**
     * Only the journal flag changes; the group's current push flag is sent back unchanged.
     */
    override fun updateForJournalEventParameter(isTurnOn: Boolean, data: EventsParametersGroup) {
        eventsParametersInteractor.updateEventsParametersForSource(
            sourceType,
            sourceId,
            data.eventsParameters,
            data.pushEnabled,
            isTurnOn
        )
    }


    /**
     * Each call builds a new LiveData. sourceType and sourceId are read when each list arrives,
     * not when this method is called. LATEST keeps only the newest list if the observer falls
     * behind.
     */
    override fun eventParameters(): LiveData<List<EventsParametersGroup>> = LiveDataReactiveStreams.fromPublisher(
        eventsParametersInteractor.eventsParameters()
            .map { allEventsParameters ->
                eventsParametersInteractor.getEventsParametersForSource(allEventsParameters, sourceType, sourceId)
            }
            .toFlowable(BackpressureStrategy.LATEST)
    )

    override fun updateErrorVisibilityStatus(isErrorVisibleNow: Boolean) {
        isErrorAlreadyShow.onNext(isErrorVisibleNow)
    }

    override fun showError(): LiveData<String> = LiveDataReactiveStreams.fromPublisher(showErrorObservable.toFlowable(BackpressureStrategy.LATEST))

    /**
     * Pairs each error with the last reported visibility flag, which is false until the view
     * reports one. After updateErrorVisibilityStatus(true), an incoming error is dropped; after
     * false, its text is emitted.
     */
    private fun showErrorObservable(): Observable<String> = eventsParametersInteractor.errors()
        .withLatestFrom(isErrorAlreadyShow.startWith(false), BiFunction<String, Boolean, Pair<String, Boolean>> { text, isAlreadyShow -> Pair(text, isAlreadyShow) })
        .filter{text -> !text.second}
        .map { it.first }
}
