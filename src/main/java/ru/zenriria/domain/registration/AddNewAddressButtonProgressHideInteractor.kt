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
            address.readyForActivation()
        }
        return Observable.merge(
            checkAddressInteractor.errors(),
            checkAddressInteractor.actions(),
            hide
        ).map {
            // Unit items map to false. Every other item, including each press result, maps to true
            // whatever its value.
            when (it) {
                is Unit -> false
                else -> true
            }
        }

    }
}
