/*
 * Supplies Koin with the IBreakOperatorIdInStorageInteractor binding, backed by a
 * BreakOperatorIdInStorageInteractor built over the scope's Storage.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.BreakOperatorIdInStorageInteractor
import ru.dorvolio.intercom.core.IBreakOperatorIdInStorageInteractor
import ru.dorvolio.intercom.core.storage.Storage

internal object BreakOperatorIdInStorageInteractorFactory : Function2<Scope, DefinitionParameters, IBreakOperatorIdInStorageInteractor> {
    /**
     * Returns the interface type, so callers depend only on it. definitionParameters are unused,
     * and each call constructs a new instance.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): IBreakOperatorIdInStorageInteractor {
        return BreakOperatorIdInStorageInteractor(
            storage = scope.get<Storage>(),
        )
    }
}
