package ru.zenriria.devices.interactors

import io.reactivex.Observable

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.entity.ControllerType
import ru.zenriria.devices.entity.State

internal class GetControllersLoraData(
    private val devicesInteractor: IDevicesInteractor,
    private val storage: Storage
) : IGetControllersLoraData {

    /**
     * This is built once at construction, so execute() always returns the same stream.
     */
    private val controllers: Observable<Boolean> = controllers()

    override fun execute() = controllers

    // true when the selected place has controllers but none of them is an activated LORA one
    private fun controllers(): Observable<Boolean> = devicesInteractor.devicesList().map {
        // An empty controller list also yields true. A missing place or a null list yields false.
        it.data.firstOrNull { it.placeId == storage.selectedPlaceId }?.data?.none {
            it.type == ControllerType.LORA && it.state == State.ACTIVATED
        } ?: false
    }
}
