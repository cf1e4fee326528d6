/*
 * Loads active forecasts without forcing a refresh. On failure it logs through VB2.a.q, pushes the
 * mapped error to _forecastViewState and returns. On success the first pinned forecast decides the
 * billing day and the headline due.
 */
package unnamed

import java.time.LocalDate

suspend fun ForecastViewModel.loadItems() {
    runCatching {
        repo.getActiveForecasts(force = false)
    }.onFailure { throwable ->
        VB2.a.q(throwable)
        _forecastViewState.g(errorMapper.map(throwable))
        return
    }.onSuccess { forecasts ->
        val activePin = forecasts.firstOrNull { it.isPinned }
        val pinnedDue = activePin?.let { DueMapper.map(it) }
        // Without a pinned due, today's day of the month is used.
        val billingDay = pinnedDue?.dayOfMonth ?: LocalDate.now().dayOfMonth
        _billingDay.a(
            BillingDayState(
                billingDay = billingDay,
                isPinningActive = true,
            )
        )
        val accumulator = DueMapper.accumulate(
            forecasts = forecasts,
            keepForecastInAccumulator = true,
            reduceByForecastAmount = false,
        )
        _allForecasts.a(
            ForecastsState(
                isAnyPinned = pinnedDue != null,
                pinnedDue = pinnedDue ?: accumulator.getOrNull(0) ?: Due.Placeholder(true),
                otherDues = accumulator,
            )
        )
    }
}
