/*
 * Creates the subscribers-places interactor for injection. It receives the IMyHomeAPI client,
 * Storage, the place-selection and payment interactors, and the RxEventBus, all resolved from the
 * scope.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.dorvolio.intercom.core.IPaymentInteractor
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.ISubscribersPlacesInteractor
import ru.dorvolio.intercom.core.SubscribersPlacesInteractor
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.eventbus.RxEventBus

internal object SubscribersPlacesInteractorFactory :
    (Scope, DefinitionParameters) -> ISubscribersPlacesInteractor {

    /**
     * IPaymentInteractor is resolved here, so a definition for it, such as
     * PaymentInteractorFactory, must be reachable from this scope when this interactor is created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ISubscribersPlacesInteractor =
        SubscribersPlacesInteractor(
            scope.get<IMyHomeAPI>(),
            scope.get<Storage>(),
            scope.get<ISelectPlaceInteractor>(),
            scope.get<IPaymentInteractor>(),
            scope.get<RxEventBus>()
        )

}
