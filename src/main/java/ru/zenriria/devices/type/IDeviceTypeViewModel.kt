/*
 * Contract for a device-type screen: products and shop link as LiveData, plus a refresh trigger.
 */
package ru.zenriria.devices.type

import androidx.lifecycle.LiveData

import ru.zenriria.domain.entity.AvailableProductsData

interface IDeviceTypeViewModel {
    fun availableProducts(): LiveData<AvailableProductsData>
    fun shopUrl(): LiveData<String>
    fun updateScreen()
}
