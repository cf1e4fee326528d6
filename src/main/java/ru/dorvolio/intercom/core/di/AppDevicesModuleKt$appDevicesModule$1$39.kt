/*
 * Gives Koin a DisarmGuardOnPlaceMapper that maps an ApiResponse to a DisarmGuardOnPlaceResponse
 * using Gson from the scope.
 */
package ru.dorvolio.intercom.core.di

import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.devices.arming.data.entity.DisarmGuardOnPlaceResponse
import ru.zenriria.devices.arming.data.mappers.DisarmGuardOnPlaceMapper
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

/**
 * Definition for [ru.zenriria.devices.arming.data.mappers.DisarmGuardOnPlaceMapper]
 */
@Suppress("ClassName")
private object DisarmGuardOnPlaceMapperDefinition :
    Function2<Scope, DefinitionParameters, IMapperJsonResponse<ApiResponse, DisarmGuardOnPlaceResponse>> {
    /**
     * Like the arm and connect mappers, it is exposed only as IMapperJsonResponse with concrete
     * type arguments. Resolution needs a Gson binding, and any parameters passed in are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IMapperJsonResponse<ApiResponse, DisarmGuardOnPlaceResponse> =
        DisarmGuardOnPlaceMapper(scope.get<Gson>())
}
