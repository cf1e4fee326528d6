package unnamed

import com.zenlera.smarthome.feature.widget.data.WidgetRepository
import org.koin.android.ext.koin.androidContext
import com.zenlera.smarthome.feature.myhome.data.MyHomeRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object DataModules {
    @JvmField
    val modules: List<Module> = listOf(
        module {
            single { NetworkSource() }
            single { EntrypointSync(get(), get(), get(), get(), get(), get(), get(), get()) }
            single { StartupStatusResolver(get(), get(), get(), get(), get(), get()) }
            single { WidgetRepository(androidContext()) }
            single { MyHomeRepository(get(), get()) }
            single { PaymentRepository(get(), get()) }
        },
    )
}
