package ru.zenriria.domain.free_hands

import io.reactivex.Observable

interface IFreeHandsErrorsInteractor {
    /** Title and message of each free-hands error. */
    fun errorText(): Observable<Pair<String, String>>
}
