/*
 * Backs ILocalStorage with a SharedPrefsRepository built from the scope's Android Context and the
 * fixed appName "AppPreferences". The definition parameters are not read.
 */
package ru.dorvolio.intercom.core.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.zenriria.core.SharedPrefsRepository
import ru.zenriria.core.localStorage.ILocalStorage

internal object LocalStorageDefinition : (Scope, DefinitionParameters) -> ILocalStorage {
  override fun invoke(scope: Scope, params: DefinitionParameters): ILocalStorage {
    return SharedPrefsRepository(
      appName = "AppPreferences",
      context = scope.get<Context>(),
    )
  }
}
