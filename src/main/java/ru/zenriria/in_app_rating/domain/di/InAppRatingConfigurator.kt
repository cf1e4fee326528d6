/*
 * Hands two reactive sources to Koin as named properties and then loads the in-app rating module.
 * Both properties are set before the module is loaded.
 */
package ru.zenriria.in_app_rating.domain.di

import io.reactivex.Observable
import org.koin.core.context.loadKoinModules
import org.koin.core.setProperty
import org.koin.java.KoinJavaComponent
import ru.zenriria.in_app_rating.getInAppRatingFeature

object InAppRatingConfigurator {

    /**
     * Добавить модуль InAppRating в Koin
     */
    fun initModule(
        lastVersionAppWhereRatingWasShow: Observable<Int>,
        is90daysHavePassedSinceTheLastRatingShow: Observable<Boolean>
    ) {
        // Uses the global Koin instance, so a Koin context must already be started when this runs.
        // The property keys are plain strings and must match the names the module reads.
        KoinJavaComponent.getKoin().apply {
            setProperty("lastVersionAppWhereRatingWasShow", lastVersionAppWhereRatingWasShow)
            setProperty("is90daysHavePassedSinceTheLastRatingShow", is90daysHavePassedSinceTheLastRatingShow)
            loadKoinModules(getInAppRatingFeature())
        }
    }

}
