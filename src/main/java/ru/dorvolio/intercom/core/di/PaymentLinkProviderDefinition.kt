/*
 * Chooses the payment link provider for the configured app id. The definition class holds the id,
 * ignores the scope and parameters, and builds a new provider through selectPaymentLinkProvider on
 * each call.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.payment_link.IPaymentLinkProvider
import ru.dorvolio.intercom.core.payment_link.PaymentLinkErthProvider
import ru.dorvolio.intercom.core.payment_link.PaymentLinkNtkProvider
import ru.dorvolio.intercom.core.payment_link.PaymentLinkVladlinkProvider
import ru.zenriria.common.AppId

/**
 * Kotlin accepts a (Scope, DefinitionParameters) -> T function where a Scope-receiver lambda is
 * expected, so an instance can be passed as a definition.
 */
internal class PaymentLinkProviderDefinition(private val currentAppId: AppId) : (Scope, DefinitionParameters) -> IPaymentLinkProvider {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IPaymentLinkProvider = selectPaymentLinkProvider(currentAppId)
}

/**
 * Example: AppId.NTK gives PaymentLinkNtkProvider, and any id other than ERTH or NTK lands in the
 * else branch.
 */
internal fun selectPaymentLinkProvider(appId: AppId): IPaymentLinkProvider = when (appId) {
    AppId.ERTH -> PaymentLinkErthProvider()
    AppId.NTK -> PaymentLinkNtkProvider()
    else -> PaymentLinkVladlinkProvider()
}
