/*
 * Contract for the event parameters screen: init takes the source, the two update methods send a
 * push or journal switch change, and two LiveData carry the parameter groups and the error text.
 */
package ru.zenriria.eventsParameters

import androidx.lifecycle.LiveData
import ru.zenriria.eventsParameters.entity.EventsParametersGroup
import ru.zenriria.eventsParameters.entity.EventsParametersSourceType

interface IEventsParametersForSelectedSourceViewModel {
    fun init(sourceType: EventsParametersSourceType, sourceId: Int)
    fun update()
    fun updateForPushEventParameter(isTurnOn: Boolean, data: EventsParametersGroup)
    fun updateForJournalEventParameter(isTurnOn: Boolean, data: EventsParametersGroup)
    fun eventParameters(): LiveData<List<EventsParametersGroup>>
    fun updateErrorVisibilityStatus(isErrorVisibleNow: Boolean)
    fun showError(): LiveData<String>
}
