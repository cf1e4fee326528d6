/*
 * Declares two streams of activation responses: every answer on actions, and the failed ones on
 * errors.
 */
package ru.zenriria.domain.free_hands

import io.reactivex.Observable
import ru.zenriria.repo.free_hands.activation.FreeHandsActivationResponse

interface IFreeHandsActivationInteractor {
    fun actions(): Observable<FreeHandsActivationResponse>
    fun errors(): Observable<FreeHandsActivationResponse>
}
