/*
 * Contract for loading, filtering and saving the events parameters of one source.
 * updateEventsParametersOfAPI starts a load, and its results come through the eventsParameters and
 * errors streams rather than as return values. The get methods work on a full list that has
 * already been received, narrowing it to one source.
 */
package ru.zenriria.eventsParameters

import io.reactivex.Observable

import ru.zenriria.eventsParameters.entity.CommonEventParameterForView
import ru.zenriria.eventsParameters.entity.EventsParameters
import ru.zenriria.eventsParameters.entity.EventsParametersGroup
import ru.zenriria.eventsParameters.entity.EventsParametersSourceType

interface IEventsParametersInteractor {
    fun eventsParameters() : Observable<List<EventsParameters>>

    fun errors() : Observable<String>

    fun updateEventsParametersOfAPI(sourceType: EventsParametersSourceType, sourceId: Int)

    fun getCommonEventParametersForSource(
        allEventsParameters: List<EventsParameters>,
        sourceType: EventsParametersSourceType,
        sourceId: Int
    ): Pair<String, EventsParameters?>

    fun getCommonEventParameterForView(title: String, eventsParameters: EventsParameters?): CommonEventParameterForView

    fun getEventsParametersForSource(
        allEventsParameters: List<EventsParameters>,
        sourceType: EventsParametersSourceType,
        sourceId: Int
    ): List<EventsParametersGroup>

    /**
     * Both flags are always passed, so a caller changing one flag must supply the current value of
     * the other.
     */
    fun updateEventsParametersForSource(
        sourceType: EventsParametersSourceType,
        sourceId: Int,
        eventsParameters: List<EventsParameters>,
        isTurnOnForPush: Boolean,
        isTurnOnForJournal: Boolean
    )
}
