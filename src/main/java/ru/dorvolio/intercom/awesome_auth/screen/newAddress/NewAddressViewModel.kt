/*
 * Connects the registration address screen to reactive domain interactors. Address changes from
 * the combiner stream are pushed into LiveData, flat edits and continue clicks go to interactors,
 * and button progress state is exposed as LiveData. The address subscription starts in init and is
 * disposed when the ViewModel is cleared.
 */
package ru.dorvolio.intercom.awesome_auth.screen.newAddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable

import ru.dorvolio.intercom.awesome_auth.IAuthEventsLog
import ru.dorvolio.intercom.awesome_auth.events.IRegistrationEvents
import ru.zenriria.domain.auth.storage.ILoginInteractor
import ru.zenriria.domain.registration.IAddNewAddressButtonProgressHideInteractor
import ru.zenriria.domain.registration.check_address.IClickOnCheckAddressInteractor
import ru.zenriria.domain.registration.screen.Address
import ru.zenriria.domain.registration.screen.Flat
import ru.zenriria.domain.registration.screen.IRegistrationAddressCombiner
import ru.zenriria.domain.registration.street.IAddNewAddressButtonPressedInteractor
import ru.zenriria.test.subscribeSkipError

class NewAddressViewModel(
        private val authEventsLog: IAuthEventsLog,
        private val loginInteractor: ILoginInteractor,
        private val registrationEvents: IRegistrationEvents,
        private val registrationAddressCombiner: IRegistrationAddressCombiner,
        private val clickOnCheckAddressInteractor: IClickOnCheckAddressInteractor,
        private val addNewAddressButtonPressedInteractor: IAddNewAddressButtonPressedInteractor,
        private val addNewAddressButtonProgressHideInteractor: IAddNewAddressButtonProgressHideInteractor
) : ViewModel(), INewAddressViewModel {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Written only through postValue from the combiner stream, so it can be updated off the main
     * thread; address() hands it out as mutable.
     */
    private val selectedAddress = MutableLiveData<Address>()

    override fun address(): MutableLiveData<Address> {
        return selectedAddress
    }

    override fun isProgressHide(): LiveData<Boolean> {
        // Each call wraps a fresh execute() stream in a new LiveData; LATEST keeps only the newest
        // value when the observer falls behind.
        return LiveDataReactiveStreams.fromPublisher(addNewAddressButtonProgressHideInteractor.execute()
                .toFlowable(BackpressureStrategy.LATEST))
    }

    /**
     * Only the exact string "null" maps to Flat(); any other text, including "", becomes
     * Flat(flatNumber).
     */
    override fun updateFlat(flatNumber: String) {
        // The literal "null" stands for no flat selected
        val flat = if (flatNumber == BAD_VALUE) {
            Flat()
        } else {
            Flat(flatNumber)
        }
        registrationAddressCombiner.updateFlat(flat)
    }

    init {
        subscribeOnAddress()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the address subscription so the combiner stream stops posting into this
        // ViewModel.
        compositeDisposable.clear()
    }

    private fun subscribeOnAddress() {
        // startWith(Address()) gives the screen a value before the combiner emits;
        // distinctUntilChanged then drops an emission equal to the previous one, such as a first
        // combiner value equal to Address().
        val disposable = registrationAddressCombiner.address()
                .startWith(Address())
                .distinctUntilChanged()
                .subscribeSkipError { address ->
                    selectedAddress.postValue(address)
                }

        compositeDisposable.add(disposable)
    }

    /**
     * The check-address update and the button press run before the two analytics events are
     * logged.
     */
    override fun clickContinue() {
        clickOnCheckAddressInteractor.update()
        addNewAddressButtonPressedInteractor.execute()
        logClickOnContinueButtonOnRegistrationScreen()
        registrationEvents.logContinueRegistration()
    }

    private fun logClickOnContinueButtonOnRegistrationScreen() {
        authEventsLog.clickOnContinueButtonOnRegistrationScreen(loginInteractor.getLogin().data)
    }

    companion object {
        private const val EMPTY_STRING = ""
        private const val BAD_VALUE = "null"
    }
}
