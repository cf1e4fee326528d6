/*
 * Reads the selected place's guest block status by returning the shared holder's stream as is.
 */
package ru.zenriria.domain.common

import io.reactivex.Observable

class GetSelectedPlaceBlockStatusInteractor(
    private val guestBlockStatusInteractor: IGuestBlockStatusForSelectedPlaceInteractor
) : IGetGuestBlockStatusForSelectedPlaceInteractor {
    override fun execute(): Observable<Boolean> {
        return guestBlockStatusInteractor.isBlocked()
    }
}
