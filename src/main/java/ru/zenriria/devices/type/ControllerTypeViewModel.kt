/*
 * Requests the controller shop link once, when the view model is created, and exposes it through
 * shopUrl for the screen to observe.
 */
package ru.zenriria.devices.type

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.entity.devicesData.DeviceType
import ru.zenriria.repo.devices_shop_url.IDevicesShopUrlInteractor
import ru.zenriria.test.subscribeSkipError

class ControllerTypeViewModel(
    private val devicesShopUrlInteractor: IDevicesShopUrlInteractor,
    private val storage: Storage,
) : ViewModel(), IControllerTypeViewModel {

    override val shopUrl = MutableLiveData<String>()

    init {
        getControllerShopLink()
    }

    private fun getControllerShopLink() {
        // Asks for the shop link of the controller device type at the place currently selected in
        // storage, with DEFAULT_CONTROLLER_ID passed as the sensor id.
        devicesShopUrlInteractor.getShopUrlForSensorType(storage.selectedPlaceId, DEFAULT_CONTROLLER_ID, DeviceType.CONTROLLER.deviceType)
            .subscribeSkipError {
                // postValue lets the link be delivered from a background thread, and the observer
                // receives it on the main thread.
                shopUrl.postValue(it)
            }
    }

    companion object {
        const val DEFAULT_CONTROLLER_ID = -1
    }
}
