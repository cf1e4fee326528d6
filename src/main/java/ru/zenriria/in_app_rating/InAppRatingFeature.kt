package ru.zenriria.in_app_rating

import io.reactivex.Observable
import org.koin.core.getProperty
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.zenriria.in_app_rating.domain.IShowInAppRating
import ru.zenriria.in_app_rating.domain.ITargetAction
import ru.zenriria.in_app_rating.domain.ShowInAppRating
import ru.zenriria.in_app_rating.domain.SuccessfulOpenDoor

/**
 * The prompt follows a successful door opening; the two sources are the Koin properties that
 * InAppRatingConfigurator sets.
 */
fun getInAppRatingFeature(): Module = module {
    single<ITargetAction> { SuccessfulOpenDoor() }
    single<IShowInAppRating> {
        ShowInAppRating(
            get(),
            getKoin().getProperty("lastVersionAppWhereRatingWasShow", Observable.empty<Int>()),
            getKoin().getProperty("is90daysHavePassedSinceTheLastRatingShow", Observable.empty<Boolean>())
        )
    }
}
