/*
 * Banner state stream; FreeHandActivationStatus builds it once and returns that same Observable on
 * every call.
 */
package ru.zenriria.domain.free_hands.ui

import io.reactivex.Observable

interface IFreeHandActivationStatus {
    fun execute(): Observable<FreeHandsUIStatus>
}
