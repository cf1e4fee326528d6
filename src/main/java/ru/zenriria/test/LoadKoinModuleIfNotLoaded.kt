package ru.zenriria.test

import org.koin.core.context.loadKoinModules
import org.koin.core.getProperty
import org.koin.core.module.Module
import org.koin.core.setProperty
import org.koin.java.KoinJavaComponent

/**
 * Подгрузить модуль если он ещё не подгружен
 * @param module - модуль, который нужно подгрузить
 * @param name - имя модуля
 */
fun loadKoinModuleIfNotLoaded(module: Module, name: String) {
    // Each name gets its own flag, e.g. "Push" gives "isPushLoaded"; a second module under the
    // same name is skipped.
    val propertyKey = "is${name}Loaded"
    with(KoinJavaComponent.getKoin()) {
        if (!getProperty(propertyKey, false)) {
            setProperty(propertyKey, true)
            loadKoinModules(module)
        }
    }
}
