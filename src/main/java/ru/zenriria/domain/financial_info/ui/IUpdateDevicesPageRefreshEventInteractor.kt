/*
 * Declares a single execute call with no arguments for the devices page refresh event.
 */
package ru.zenriria.domain.financial_info.ui

interface IUpdateDevicesPageRefreshEventInteractor {
    fun execute()
}
