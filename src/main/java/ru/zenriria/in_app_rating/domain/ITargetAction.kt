package ru.zenriria.in_app_rating.domain

import io.reactivex.Observable

/**
 * A user action after which the rating prompt may be offered.
 */
interface ITargetAction {
    fun execute()
    fun events(): Observable<Unit>
}
