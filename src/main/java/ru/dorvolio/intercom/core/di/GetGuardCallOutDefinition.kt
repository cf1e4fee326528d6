/*
 * Builds the guard call-out source from storage alone; it has no other dependency and ignores the
 * definition parameters, so its single instance rests only on the Storage binding.
 */
package ru.dorvolio.intercom.core.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.devices.interactors.GetGuardCallOut
import ru.zenriria.devices.interactors.IGetGuardCallOut

internal object GetGuardCallOutDefinition : Function2<Scope, DefinitionParameters, IGetGuardCallOut> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetGuardCallOut =
        GetGuardCallOut(scope.get<Storage>())
}
