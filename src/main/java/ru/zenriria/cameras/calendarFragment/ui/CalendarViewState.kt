/*
 * Two states for the calendar view: ACTIVE or INACTIVE.
 */
package ru.zenriria.cameras.calendarFragment.ui

enum class CalendarViewState {
    ACTIVE,
    INACTIVE
}
