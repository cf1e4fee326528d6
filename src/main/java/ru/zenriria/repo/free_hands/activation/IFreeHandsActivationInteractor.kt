/*
 * Activates for a place id given as a Long and streams the raw ApiResponse.
 */
package ru.zenriria.repo.free_hands.activation

import io.reactivex.Observable
import ru.zenriria.repo.http.ApiResponse

interface IFreeHandsActivationInteractor {
    fun execute(placeId: Long): Observable<ApiResponse>
}
