/*
 * Passes a target action on as a Unit only when the 90-day flag is true and the Koin versionCode
 * exceeds the last stored version.
 */
package ru.zenriria.in_app_rating.domain

import io.reactivex.Observable
import io.reactivex.functions.Function3
import org.koin.core.getProperty
import org.koin.java.KoinJavaComponent

class ShowInAppRating(
    private val action: ITargetAction,
    private val lastVersion: Observable<Int>,
    private val is90daysHavePassedSinceTheLastRatingShow: Observable<Boolean>,
) : IShowInAppRating {

    override fun show(): Observable<Unit> {
        // Action events that arrive before both other streams have emitted are dropped by
        // withLatestFrom.
        return action.events()
            .withLatestFrom(
                lastVersion,
                is90daysHavePassedSinceTheLastRatingShow,
                Function3 { _, lastVersionCode: Int, is90passed: Boolean ->
                    // the installed version is only checked once 90 days have passed
                    is90passed &&
                        KoinJavaComponent.getKoin().getProperty("versionCode", BAD_VALUE) > lastVersionCode
                }
            ).filter { it }.map { }
    }

    companion object{
        /**
         * A missing versionCode yields -1, which never exceeds a stored code of -1 or more.
         */
        private const val BAD_VALUE = -1
    }
}
