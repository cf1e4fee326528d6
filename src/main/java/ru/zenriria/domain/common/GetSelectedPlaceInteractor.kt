/*
 * Returns the shared holder's selected place id stream unchanged, replay included.
 */
package ru.zenriria.domain.common

import io.reactivex.Observable

class GetSelectedPlaceInteractor(
    private val placeInteractor: ISelectedPlaceInteractor
) : IGetSelectedPlaceInteractor {
    override fun execute(): Observable<Int> {
        return placeInteractor.place()
    }
}
