/*
 * Derives the security controller for the selected place from the shared devices list. It picks
 * the first controller whose arming state is supported, or a placeholder RUBETEK controller marked
 * NOT_SUPPORTED. Each mapped list also records the found controller's id in storage, or -1 when
 * there is none.
 */
package ru.zenriria.devices.interactors

import io.reactivex.Observable

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.entity.ArmingState
import ru.zenriria.devices.entity.Controller
import ru.zenriria.devices.entity.ControllerType

class PrivateSecurityControllerInteractor(
    private val storage: Storage,
    private val devicesInteractor: IDevicesInteractor
) : IPrivateSecurityControllerInteractor {

    companion object {
        private const val EMPTY_STRING = ""
    }

    /**
     * Built once at construction, so every caller shares the same observable.
     */
    private val privateSecurityController: Observable<Controller> = privateSecurityControllerData()

    private fun privateSecurityControllerData(): Observable<Controller> {
        return devicesInteractor.devicesList().map { devices ->
            val controller = devices.data.firstOrNull { it.placeId == storage.selectedPlaceId }
                ?.data
                ?.firstOrNull { it.armingState != ArmingState.NOT_SUPPORTED }
            // Runs as a side effect on every emission, so the stored id changes whenever a new
            // devices list passes through the map.
            storage.setControllerIdGuard(controller?.id ?: -1)
            // placeholder controller when the place has none supporting arming
            val control = controller ?: Controller(
                null,
                null,
                EMPTY_STRING,
                null,
                null,
                null,
                ControllerType.RUBETEK,
                ArmingState.NOT_SUPPORTED,
                null
            )
            return@map control
        }
    }


    override fun privateSecurityController() = privateSecurityController
}
