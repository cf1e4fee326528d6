/*
 * Builds the devices interactor that the controller and security definitions ask for, from eight
 * scope lookups covering the API, storage, Gson, product and device data, places and theme;
 * parameters are ignored.
 */
package ru.dorvolio.intercom.core.di

import com.google.gson.Gson
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.ISubscribersPlacesInteractor
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.core.theme.DeviceSettingsActivityTheme
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.interactors.DevicesInteractor
import ru.zenriria.devices.interactors.IDevicesInteractor
import ru.zenriria.domain.availableProducts.IGetAvailableProductsData
import ru.zenriria.domain.devices.IGetDeviceData

internal object DevicesInteractorDefinition : Function2<Scope, DefinitionParameters, IDevicesInteractor> {
    /**
     * Returned as IDevicesInteractor, so that interface is the type other definitions must
     * request; asking for DevicesInteractor itself would not match this single.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IDevicesInteractor =
        DevicesInteractor(
            scope.get<IDevicesApi>(),
            scope.get<Storage>(),
            scope.get<Gson>(),
            scope.get<IGetAvailableProductsData>(),
            scope.get<IGetDeviceData>(),
            scope.get<ISubscribersPlacesInteractor>(),
            scope.get<DeviceSettingsActivityTheme>(),
            scope.get<ISelectPlaceInteractor>()
        )
}
