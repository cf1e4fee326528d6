/*
 * Supplies Koin with an AppVersionInteractor built on the Android Context taken from the resolving
 * scope; appModule keeps one shared instance of it.
 */
package ru.dorvolio.intercom.core.di

import android.content.Context

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.AppVersionInteractor
import ru.dorvolio.intercom.core.IAppVersionInteractor

internal val AppVersionInteractorDefinition: Scope.(parametersHolder: DefinitionParameters) -> IAppVersionInteractor = {
    val context: Context = get()
    AppVersionInteractor(context)
}
