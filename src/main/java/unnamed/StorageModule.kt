/*
 * Koin module that provides one app-private SharedPreferences file and builds each storage wrapper
 * once on top of it. Koin resolves each get() by type from these or other loaded bindings.
 */
package unnamed

import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object StorageModule {
    @JvmField
    val module: Module = module {
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is only readable by this app.
        single<SharedPreferences> { androidContext().getSharedPreferences("SMART_HOME_PREFERENCES", 0) }
        single { PreferenceStorage(get(), get()) }
        single { AppPreferences(get()) }
        single { UpdateInfoStore(get()) }
        single { Preferences(get()) }
        single { DomainPrefs(get()) }
        single { TokenProvider(get()) }
        // Its three injected arguments are resolved by type when it is first requested.
        single { AuthCredentialsStore(get(), get(), get()) }
    }
}
