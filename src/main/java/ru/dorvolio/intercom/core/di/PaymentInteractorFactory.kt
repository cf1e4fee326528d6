/*
 * Wires the payment interactor for injection by creating PaymentInteractor backed by the scope's
 * Storage.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.IPaymentInteractor
import ru.dorvolio.intercom.core.PaymentInteractor
import ru.dorvolio.intercom.core.storage.Storage

internal object PaymentInteractorFactory :
    (Scope, DefinitionParameters) -> IPaymentInteractor {

    /**
     * The declared return type is the interface, so callers using this definition see only
     * IPaymentInteractor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IPaymentInteractor =
        PaymentInteractor(
            scope.get<Storage>(),
        )

}
