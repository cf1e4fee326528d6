/*
 * Koin module list: one EventActionHandler and one PushNotificationHandler, served as the
 * PushMessageHandler, each built once with the Android context.
 */
package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object ServiceModules {
    @JvmField
    val modules: List<Module> = listOf(
        module {
            single { EventActionHandler(androidContext()) }
            single<PushMessageHandler> { PushNotificationHandler(androidContext(), get()) }
        }
    )
}
