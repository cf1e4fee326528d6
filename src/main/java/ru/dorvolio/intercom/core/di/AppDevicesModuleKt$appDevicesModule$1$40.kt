/*
 * Gives Koin a CameraWifiSettingsMapper, exposed as an IMapper from ApiResponse to
 * CameraWifiConfigurationResponse.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.IMapper
import ru.zenriria.devices.cameraWifiSettings.CameraWifiSettingsMapper
import ru.zenriria.devices.cameraWifiSettings.entity.CameraWifiConfigurationResponse
import ru.zenriria.repo.http.ApiResponse

/**
 * Definition for [CameraWifiSettingsMapper]
 */
@Suppress("ClassName")
private object CameraWifiSettingsMapperDefinition :
    Function2<Scope, DefinitionParameters, IMapper<ApiResponse, CameraWifiConfigurationResponse>> {
    /**
     * The mapper takes no constructor arguments, so nothing is resolved from the scope and the
     * parameters are ignored. Each invoke builds a fresh instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IMapper<ApiResponse, CameraWifiConfigurationResponse> =
        CameraWifiSettingsMapper()
}
