/*
 * Pairs an update call with a Unit stream for the devices page refresh.
 */
package ru.zenriria.domain.financial_info.ui

import io.reactivex.Observable

interface IRefreshDevicesPageInteractor {
    fun update()
    fun execute(): Observable<Unit>
}
