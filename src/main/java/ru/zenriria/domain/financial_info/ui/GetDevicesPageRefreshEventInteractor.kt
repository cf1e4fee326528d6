/*
 * Exposes the devices-page refresh stream of an IRefreshDevicesPageInteractor to readers without
 * giving them the update call.
 */
package ru.zenriria.domain.financial_info.ui

import io.reactivex.Observable

class GetDevicesPageRefreshEventInteractor(
    private val refreshDevicesPageInteractor: IRefreshDevicesPageInteractor
) : IGetDevicesPageRefreshEventInteractor {
    override fun execute(): Observable<Unit> {
        return refreshDevicesPageInteractor.execute()
    }
}
