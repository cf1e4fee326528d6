/*
 * Forwards each press of the add-address button into the injected subject, which other components
 * observe as a stream of Unit items.
 */
package ru.zenriria.domain.registration

import io.reactivex.subjects.PublishSubject
import ru.zenriria.domain.registration.street.IAddNewAddressButtonPressedInteractor

class AddNewAddressButtonPressedInteractor(
    private val pressed: PublishSubject<Unit>
) : IAddNewAddressButtonPressedInteractor {

    override fun execute() {
        pressed.onNext(Unit)
    }
}
