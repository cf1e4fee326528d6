/*
 * Declares the Koin definitions for the data layer: one Room database built on the application
 * context, the DAOs taken from it, and the repositories, syncs and use cases. Every definition is
 * a single, so all injections share one instance, created when first requested.
 */
package unnamed

import androidx.room.Room
import com.zenlera.smarthome.core.room.AppDatabase
import com.zenlera.smarthome.feature.widget.data.WidgetRepository
import org.koin.android.ext.koin.androidContext
import com.zenlera.smarthome.feature.myhome.data.MyHomeRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object DataModules {
    @JvmField
    val modules: List<Module> = listOf(
        module {
            single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, AppDatabase.NAME).build() }
            single { get<AppDatabase>().accessDeviceDao() }
            single { get<AppDatabase>().generalCameraDao() }
            single { get<AppDatabase>().neighborCameraDao() }
            single { get<AppDatabase>().personalCameraDao() }
            single { get<AppDatabase>().userDao() }
            single { NetworkSource() }
            // Each get() is resolved by type from the loaded modules when EntrypointSync is first
            // requested, so a missing definition fails then.
            single { EntrypointSync(get(), get(), get(), get(), get(), get(), get(), get()) }
            single { StartupStatusResolver(get(), get(), get(), get(), get(), get()) }
            single { WidgetRepository(androidContext()) }
            single { MyHomeRepository(get(), get()) }
            single { GetDomainsUseCase(get()) }
            single { EventRepository(get()) }
            single { PushSender() }
            single { PaymentRepository(get(), get()) }
        },
    )
}
