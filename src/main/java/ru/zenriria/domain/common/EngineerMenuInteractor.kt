/*
 * Emits a single false value, then completes, on each subscription.
 */
package ru.zenriria.domain.common

import io.reactivex.Observable

class EngineerMenuInteractor {
    fun execute(): Observable<Boolean> = Observable.just(false)
}
