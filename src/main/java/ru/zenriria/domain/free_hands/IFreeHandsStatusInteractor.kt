/*
 * execute starts a status request and returns nothing; its responses and its errors are read from
 * two separate FreeHandsStatusResponse streams.
 */
package ru.zenriria.domain.free_hands

import io.reactivex.Observable
import ru.zenriria.repo.free_hands.status.FreeHandsStatusResponse

interface IFreeHandsStatusInteractor {
    fun execute()
    fun actions(): Observable<FreeHandsStatusResponse>
    fun errors(): Observable<FreeHandsStatusResponse>
}
