/*
 * Gives devices page refresh events as a stream of Unit signals.
 */
package ru.zenriria.domain.financial_info.ui

import io.reactivex.Observable

interface IGetDevicesPageRefreshEventInteractor {
    fun execute(): Observable<Unit>
}
