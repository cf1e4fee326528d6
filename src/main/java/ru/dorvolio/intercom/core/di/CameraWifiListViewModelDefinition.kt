/*
 * Supplies Koin with a factory for CameraWifiListViewModel, whose single constructor argument is
 * resolved from the scope by the type that parameter declares.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.devices.cameraWifiList.CameraWifiListViewModel

object CameraWifiListViewModelDefinition : Function2<Scope, DefinitionParameters, CameraWifiListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CameraWifiListViewModel {
        return CameraWifiListViewModel(
            scope.get()
        )
    }

}
