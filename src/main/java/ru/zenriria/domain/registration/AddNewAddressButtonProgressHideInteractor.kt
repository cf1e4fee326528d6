package ru.zenriria.domain.registration

import io.reactivex.Observable
import ru.zenriria.domain.registration.check_address.ICheckAddressInteractor
import ru.zenriria.domain.registration.screen.IRegistrationAddressCombiner

class AddNewAddressButtonProgressHideInteractor(
    private val interactor: IRegistrationAddressCombiner,
    private val checkAddressInteractor: ICheckAddressInteractor,
    private val addNewAddressButtonPressed: Observable<Unit>
) : IAddNewAddressButtonProgressHideInteractor {

    override fun execute(): Observable<Boolean> {
        // withLatestFrom drops presses that happen before address() has emitted anything.
        val hide = addNewAddressButtonPressed.withLatestFrom(interactor.address()) { _, address ->
            if (address.readyForActivation()) Unit else true
        }
        return Observable.merge(
            checkAddressInteractor.errors(),
            checkAddressInteractor.actions(),
            hide
        ).map {
            // Unit items map to false. Every other item maps to true; a press yields Unit only
            // when the address is ready for activation.
            when (it) {
                is Unit -> false
                else -> true
            }
        }

    }
}
