/*
 * Checks one vector by id and streams the raw ApiResponse.
 */
package ru.zenriria.repo.free_hands.check_vector

import io.reactivex.Observable
import ru.zenriria.repo.http.ApiResponse

interface IFreeHandsCheckVectorInteractor {
    fun execute(vectorId: Long): Observable<ApiResponse>
}
