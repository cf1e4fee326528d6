package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

object UiModules {
    @JvmField
    val modules: List<Module> = listOf(
        module {
        },
    )
}
