/*
 * Contract for deleting a free-hands vector of a place: execute starts the call, and the results
 * and the failures arrive on two separate streams.
 */
package ru.zenriria.domain.free_hands

import io.reactivex.Observable
import ru.zenriria.repo.free_hands.delete_vector.FreeHandsDeleteVectorResponse

interface IFreeHandsDeleteVectorInteractor {
    fun execute(placeId: Int)
    fun actions(): Observable<FreeHandsDeleteVectorResponse>
    fun errors(): Observable<FreeHandsDeleteVectorResponse>
}
