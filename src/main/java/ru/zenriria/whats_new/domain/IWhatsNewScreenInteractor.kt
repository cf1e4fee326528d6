/*
 * Decides whether the what's-new screen should be shown at all.
 */
package ru.zenriria.whats_new.domain

interface IWhatsNewScreenInteractor {
    fun isNeedToShowWhatsNewScreen(): Boolean
}
