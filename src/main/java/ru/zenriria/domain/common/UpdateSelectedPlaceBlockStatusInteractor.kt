/*
 * Writes the selected place's guest block status into the shared holder, which pushes it to its
 * readers.
 */
package ru.zenriria.domain.common

class UpdateSelectedPlaceBlockStatusInteractor(
    private val guestBlockStatusInteractor: IGuestBlockStatusForSelectedPlaceInteractor
) : IUpdateGuestBlockStatusForSelectedPlaceInteractor {
    override fun execute(isBlocked: Boolean) {
        guestBlockStatusInteractor.update(isBlocked)
    }
}
