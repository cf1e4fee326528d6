/*
 * Combines the shared base API builder with the URL switcher into a devices API builder; the Wi-Fi
 * camera and guard-update API factories both get their APIs from that builder.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.zenriria.devices.repo.DevicesApiBuilder
import ru.zenriria.repo.http.BaseApiBuilder

internal object DevicesApiBuilderFactory: (Scope, DefinitionParameters) -> DevicesApiBuilder {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DevicesApiBuilder {
        // The devices URL provider is registered under UrlSwitcher
        return DevicesApiBuilder(scope.get<BaseApiBuilder>(), scope.get<UrlSwitcher>())
    }
}
