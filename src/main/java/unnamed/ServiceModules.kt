package unnamed

import org.koin.core.module.Module

object ServiceModules {
    @JvmField
    val modules: List<Module> = listOf()
}
