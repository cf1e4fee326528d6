/*
 * Write-side wrapper that fires a devices-page refresh by calling update on the injected refresh
 * interactor.
 */
package ru.zenriria.domain.financial_info.ui

class UpdateDevicesPageRefreshEventInteractor(
    private val refreshDevicesPageInteractor: IRefreshDevicesPageInteractor
) : IUpdateDevicesPageRefreshEventInteractor {

    override fun execute() {
        refreshDevicesPageInteractor.update()
    }
}
