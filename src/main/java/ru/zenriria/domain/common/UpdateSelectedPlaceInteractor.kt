/*
 * Sets the selected place id by forwarding it to the shared holder.
 */
package ru.zenriria.domain.common

class UpdateSelectedPlaceInteractor(
    private val placeInteractor: ISelectedPlaceInteractor
) : IUpdateSelectedPlaceInteractor {
    override fun execute(placeId: Int) {
        placeInteractor.update(placeId)
    }
}
