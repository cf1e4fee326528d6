/*
 * Koin module that binds one shared WhatsNewScreenInteractor and resolves its dependency from the
 * Koin graph.
 */
package ru.zenriria.whats_new.common.di

import org.koin.dsl.module
import ru.zenriria.whats_new.domain.IWhatsNewScreenInteractor
import ru.zenriria.whats_new.domain.WhatsNewScreenInteractor

internal val whatsNewFeature = module {
    single<IWhatsNewScreenInteractor> { WhatsNewScreenInteractor(get()) }
}
