/*
 * Gives Koin an ArmGuardOnPlaceMapper that turns an ApiResponse into an ArmGuardOnPlaceResponse
 * with the scope's Gson.
 */
package ru.dorvolio.intercom.core.di

import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.devices.arming.data.entity.ArmGuardOnPlaceResponse
import ru.zenriria.devices.arming.data.mappers.ArmGuardOnPlaceMapper
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

/**
 * Definition for [ru.zenriria.devices.arming.data.mappers.ArmGuardOnPlaceMapper]
 */
@Suppress("ClassName")
private object ArmGuardOnPlaceMapperDefinition :
    Function2<Scope, DefinitionParameters, IMapperJsonResponse<ApiResponse, ArmGuardOnPlaceResponse>> {
    /**
     * The mapper is returned behind the IMapperJsonResponse interface, so consumers depend only on
     * that contract. Gson is the sole dependency and must be resolvable, and the
     * DefinitionParameters play no part.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IMapperJsonResponse<ApiResponse, ArmGuardOnPlaceResponse> =
        ArmGuardOnPlaceMapper(scope.get<Gson>())
}
