/*
 * Contract that device screens observe: guest flag, error text, the navigation target for events
 * parameters, and a callback that reports error visibility.
 */
package ru.zenriria.devices.commonForDevice

import androidx.lifecycle.LiveData

import ru.zenriria.eventsParameters.entity.EventsParametersSourceType

interface ICommonViewModelForDevice {
    fun isGuest(): LiveData<Boolean>

    fun updateErrorVisibilityStatus(isErrorVisibleNow: Boolean)

    fun showError(): LiveData<String>

    fun transitionToEventsParametersScreenForSelectedSource(): LiveData<Pair<EventsParametersSourceType, Int>>
}
