/*
 * Deletes a vector by place and vector id and streams the raw ApiResponse; here placeId is a Long.
 */
package ru.zenriria.repo.free_hands.delete_vector

import io.reactivex.Observable
import ru.zenriria.repo.http.ApiResponse

interface IFreeHandsDeleteVectorInteractor {
    fun execute(placeId: Long, vectorId: Long): Observable<ApiResponse>
}
