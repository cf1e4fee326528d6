/*
 * Starts a face vector upload for a place id; answers come on actions, and the failed ones on
 * errors.
 */
package ru.zenriria.domain.free_hands

import io.reactivex.Observable
import ru.zenriria.repo.free_hands.add_vector.FreeHandsAddVectorResponse

interface IFreeHandsAddVectorInteractor {
    fun execute(placeId: Int)
    fun actions(): Observable<FreeHandsAddVectorResponse>
    fun errors(): Observable<FreeHandsAddVectorResponse>
}
