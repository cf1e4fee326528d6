/*
 * Declares the vector check answer streams: every answer on actions, and the ones that are not a
 * success on errors.
 */
package ru.zenriria.domain.free_hands

import io.reactivex.Observable
import ru.zenriria.repo.free_hands.check_vector.FreeHandsCheckVectorResponse

interface IFreeHandsCheckVectorInteractor {
    fun actions(): Observable<FreeHandsCheckVectorResponse>
    fun errors(): Observable<FreeHandsCheckVectorResponse>
}
