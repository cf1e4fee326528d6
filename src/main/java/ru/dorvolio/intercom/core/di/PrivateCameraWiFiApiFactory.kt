/*
 * Gets the private camera Wi-Fi API from the devices API builder in the scope, so it resolves only
 * where a DevicesApiBuilder definition, such as the one from DevicesApiBuilderFactory, is
 * available.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.zenriria.devices.repo.DevicesApiBuilder
import ru.zenriria.devices.repo.IPrivateCameraWiFiApi

internal object PrivateCameraWiFiApiFactory: (Scope, DefinitionParameters) -> IPrivateCameraWiFiApi {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IPrivateCameraWiFiApi {
        return scope.get<DevicesApiBuilder>().createPrivateCameraWiFiAPI()
    }
}
