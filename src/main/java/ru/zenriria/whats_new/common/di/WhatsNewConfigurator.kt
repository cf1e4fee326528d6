/*
 * Adds the whatsNewFeature module to the already started global Koin context.
 */
package ru.zenriria.whats_new.common.di

import org.koin.core.context.loadKoinModules

internal object WhatsNewConfigurator {

    fun initModule() {
        loadKoinModules(whatsNewFeature)
    }
}
