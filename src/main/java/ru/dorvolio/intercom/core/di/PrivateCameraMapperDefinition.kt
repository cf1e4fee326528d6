/*
 * Supplies the mapper that turns a raw camera list response into a list of MyCamera, built with no
 * dependencies.
 */
package ru.dorvolio.intercom.core.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.devices.entity.MyCamera
import ru.zenriria.devices.entity.MyCameraListRawResponse
import ru.zenriria.devices.interactors.mappers.IPrivateCameraMapper
import ru.zenriria.devices.interactors.mappers.PrivateCameraMapper

internal object PrivateCameraMapperDefinition :
    Function2<Scope, DefinitionParameters, IPrivateCameraMapper<MyCameraListRawResponse, List<MyCamera>>> {
    /**
     * Registered under the name privateCameraMapper; the camera settings interactor definition
     * fetches it by that name.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IPrivateCameraMapper<MyCameraListRawResponse, List<MyCamera>> =
        PrivateCameraMapper()
}
