/*
 * Declares the app's Koin module, binding each interface to a definition from the neighbouring
 * files. A factory binding yields a new object per lookup, while a single creates one instance on
 * first lookup and reuses it. Two definitions are class instances that take build-time config
 * values, read once when the module is built. Definitions resolve their dependencies only when
 * invoked, so the order of registration here does not matter.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.module.Module
import org.koin.dsl.module
import ru.dorvolio.intercom.BuildConfig
import ru.dorvolio.intercom.core.IAppVersionInteractor
import ru.dorvolio.intercom.core.ISelectPlaceInteractor
import ru.dorvolio.intercom.core.IUsersInteractor
import ru.dorvolio.intercom.core.payment_link.IPaymentLinkInteractor
import ru.dorvolio.intercom.core.payment_link.IPaymentLinkProvider
import ru.dorvolio.intercom.core.payment_link.PaymentLinkErthProvider
import ru.dorvolio.intercom.core.payment_link.PaymentLinkNtkProvider
import ru.dorvolio.intercom.core.payment_link.PaymentLinkVladlinkProvider
import ru.dorvolio.intercom.domphone.domain.IDevicesInteractor
import ru.dorvolio.intercom.domphone.domain.ISipInteractor
import ru.dorvolio.intercom.domphone.domain.ISipUnregisterInteractor
import ru.dorvolio.intercom.domphone.gateway.SipDeviceGateway
import ru.zenriria.common.AppId
import ru.zenriria.siphone.ILinphoneManager

val appModule: Module = module {
    factory<IUsersInteractor>(definition = UsersInteractorDefinition)
    factory<IPaymentLinkInteractor>(definition = PaymentLinkInteractorDefinition)
    // The provider is fixed by BuildConfig.APP_ID through selectPaymentLinkProvider.
    factory<IPaymentLinkProvider>(definition = PaymentLinkProviderDefinition(BuildConfig.APP_ID))
    factory<ILinphoneManager>(definition = LinphoneManagerDefinition)
    single<ISelectPlaceInteractor>(definition = SelectPlaceInteractorDefinition)
    // As a single, SipInteractor keeps the LinphoneManager and SipDeviceGateway resolved when it
    // is first created, even though both are bound as factories.
    single<ISipInteractor>(definition = SipInteractorDefinition(BuildConfig.SIP_APP_ID))
    factory<IDevicesInteractor>(definition = DevicesInteractorDefinition)
    factory<SipDeviceGateway>(definition = SipDeviceGatewayDefinition)
    single<ISipUnregisterInteractor>(definition = SipUnregisterInteractorDefinition)
    single<IAppVersionInteractor>(definition = AppVersionInteractorDefinition)
}

/**
 * Maps an app id to its payment link provider: ERTH and NTK get their own, any other id falls back
 * to the Vladlink provider, with a new instance on each call.
 */
internal fun selectPaymentLinkProvider(appId: AppId): IPaymentLinkProvider = when (appId) {
    AppId.ERTH -> PaymentLinkErthProvider()
    AppId.NTK -> PaymentLinkNtkProvider()
    else -> PaymentLinkVladlinkProvider()
}
