package ru.dorvolio.intercom.events.filters.entity

import java.util.Calendar

/**
 * The range of dates events can be filtered by.
 */
data class PeriodDate(val minDate: Calendar, val maxDate: Calendar)
