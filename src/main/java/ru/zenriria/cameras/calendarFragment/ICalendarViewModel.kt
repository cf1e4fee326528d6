/*
 * Contract for the calendar screen's view model: attachView binds it to a camera, LiveData exposes
 * view, visibility and minimum archive time state, and goToTime receives a chosen timestamp.
 */
package ru.zenriria.cameras.calendarFragment

import androidx.lifecycle.MutableLiveData

import ru.zenriria.cameras.calendarFragment.ui.CalendarViewState
import ru.zenriria.cameras.calendarFragment.ui.CalendarVisibilityState

interface ICalendarViewModel {

    fun attachView(cameraId: Long)

    val viewState: MutableLiveData<CalendarViewState>

    val visibilityState: MutableLiveData<CalendarVisibilityState>

    val minTime: MutableLiveData<Long?>

    val serverTimeZone: Long

    fun goToTime(timestamp: Long)
}
