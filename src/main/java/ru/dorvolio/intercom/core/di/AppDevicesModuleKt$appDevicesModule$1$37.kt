/*
 * Gives Koin a mapper that turns an ApiResponse into a ConnectGuardOnPlaceResponse, using the Gson
 * instance resolved from the scope.
 */
package ru.dorvolio.intercom.core.di

import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.devices.arming.data.entity.ConnectGuardOnPlaceResponse
import ru.zenriria.devices.arming.data.mappers.ConnectGuardOnPlaceMapper
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

/**
 * Definition for [ru.zenriria.devices.arming.data.mappers.ConnectGuardOnPlaceMapper]
 */
@Suppress("ClassName")
private object ConnectGuardOnPlaceMapperDefinition :
    Function2<Scope, DefinitionParameters, IMapperJsonResponse<ApiResponse, ConnectGuardOnPlaceResponse>> {
    /**
     * The declared type is the IMapperJsonResponse interface and not the concrete mapper, so
     * whoever resolves it sees only that interface. Gson must already be bound, or resolution
     * fails, and the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IMapperJsonResponse<ApiResponse, ConnectGuardOnPlaceResponse> =
        ConnectGuardOnPlaceMapper(scope.get<Gson>())
}
