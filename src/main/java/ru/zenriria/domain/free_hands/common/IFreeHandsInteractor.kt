/*
 * A stream of Unit signals, so subscribers learn that something happened but not what.
 */
package ru.zenriria.domain.free_hands.common

import io.reactivex.Observable

interface IFreeHandsInteractor {
    fun subscribeOnFeature(): Observable<Unit>
}
