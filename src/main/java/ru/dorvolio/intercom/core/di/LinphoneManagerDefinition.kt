/*
 * Builds a new LinphoneManager from the scope's Context on every lookup, because appModule
 * registers it as a factory rather than a single.
 */
package ru.dorvolio.intercom.core.di

import android.content.Context

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.zenriria.siphone.ILinphoneManager
import ru.zenriria.siphone.LinphoneManager

internal val LinphoneManagerDefinition: Scope.(parametersHolder: DefinitionParameters) -> ILinphoneManager = {
    val context: Context = get()
    LinphoneManager(context)
}
