/*
 * execute takes a callback with no arguments; getFreeHandsStatusObservable streams ApiResponse
 * values.
 */
package ru.zenriria.repo.free_hands.status

import io.reactivex.Observable
import ru.zenriria.repo.http.ApiResponse

interface IFreeHandsStatusInteractor {
    fun execute(refreshAction: () -> Unit)

    fun getFreeHandsStatusObservable(): Observable<ApiResponse>
}
