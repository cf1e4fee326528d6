/*
 * Koin definition that assembles PaymentLinkInteractor from the payment interactor, the MyHome
 * API, the payment link provider and a schedulers factory, each fetched by explicit type from the
 * resolving scope.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.IPaymentInteractor
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.core.payment_link.IPaymentLinkInteractor
import ru.dorvolio.intercom.core.payment_link.IPaymentLinkProvider
import ru.dorvolio.intercom.core.payment_link.PaymentLinkInteractor
import ru.zenriria.repo.schedulers_factory.SchedulersFactory

internal val PaymentLinkInteractorDefinition: Scope.(parametersHolder: DefinitionParameters) -> IPaymentLinkInteractor = {
    val interactor = get<IPaymentInteractor>()
    val api = get<IMyHomeAPI>()
    val provider = get<IPaymentLinkProvider>()
    val schedulersFactory = get<SchedulersFactory>()
    PaymentLinkInteractor(interactor, api, provider, schedulersFactory)
}
