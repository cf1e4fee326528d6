/*
 * Whether the calendar is shown: VISIBLE or INVISIBLE.
 */
package ru.zenriria.cameras.calendarFragment.ui

enum class CalendarVisibilityState {
    VISIBLE,
    INVISIBLE
}
