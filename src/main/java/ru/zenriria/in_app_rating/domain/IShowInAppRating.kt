/*
 * Declares a stream whose emissions signal the rating prompt may be shown.
 */
package ru.zenriria.in_app_rating.domain

import io.reactivex.Observable

interface IShowInAppRating {
    fun show(): Observable<Unit>
}
