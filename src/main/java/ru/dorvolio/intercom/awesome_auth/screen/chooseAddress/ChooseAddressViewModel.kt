/*
 * Backs the address selection screen by turning the interactors' Observables into LiveData for the
 * address list and for the add-new-address button state. It logs analytics events keyed by the
 * current login and hands a chosen address to the SMS confirmation interactor. The screen-open
 * event is logged in init, so it fires once per ViewModel instance, before any other call.
 */
package ru.dorvolio.intercom.awesome_auth.screen.chooseAddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy

import ru.dorvolio.intercom.awesome_auth.IAuthEventsLog
import ru.dorvolio.intercom.awesome_auth.events.IRegistrationEvents
import ru.zenriria.domain.auth.confirmation.ISendSmsCodeForConfirmationInteractor
import ru.zenriria.domain.auth.storage.IAllowNewAddressServiceStateInteractor
import ru.zenriria.domain.auth.storage.IContactAddressListInteractor
import ru.zenriria.domain.auth.storage.ILoginInteractor
import ru.zenriria.domain.registration.IClickRegistrationInteractor
import ru.zenriria.repo.auth.ContractAddress

class ChooseAddressViewModel(
    private val authEventsLog: IAuthEventsLog,
    private val loginInteractor: ILoginInteractor,
    private val registrationEvents: IRegistrationEvents,
    private val clickRegistrationInteractor: IClickRegistrationInteractor,
    private val contactAddressListInteractor: IContactAddressListInteractor,
    private val sendSmsCodeForConfirmationInteractor: ISendSmsCodeForConfirmationInteractor,
    private val allowNewAddressServiceStateInteractor: IAllowNewAddressServiceStateInteractor
) : ViewModel(), IChooseAddressViewModel {

    init {
        logOpenAddressSelectionScreen()
    }

    /**
     * Each call builds a fresh LiveData. LATEST keeps only the newest list when the observer lags,
     * and fromPublisher holds its subscription only while the LiveData has active observers.
     */
    override fun contactAddress(): LiveData<List<ContractAddress>> {
        return contactAddressListInteractor
            .contactAddressList()
            .toFlowable(BackpressureStrategy.LATEST)
            .let(LiveDataReactiveStreams::fromPublisher)
    }

    /**
     * The click is logged before the address is passed to the confirmation interactor.
     */
    override fun selectContactAddress(contactAddress: ContractAddress) {
        logOpenAddressSelectionScreen(contactAddress.accountId)
        sendSmsCodeForConfirmationInteractor.update(contactAddress)
    }

    /**
     * Logs the button click with the login first, then triggers the registration click, then
     * records the register-new-address event.
     */
    override fun clickRegistrationButton() {
        openClickOnAddNewAddressButton()
        clickRegistrationInteractor.click()
        registrationEvents.logRegisterNewAddress()
    }

    override fun addNewAddressButtonsState() : LiveData<Boolean> {
        return allowNewAddressServiceStateInteractor
            .execute()
            .toFlowable(BackpressureStrategy.LATEST)
            .let(LiveDataReactiveStreams::fromPublisher)
    }

    private fun openClickOnAddNewAddressButton() {
        authEventsLog.clickOnAddNewAddressButton(loginInteractor.getLogin().data)
    }

    private fun logOpenAddressSelectionScreen() {
        authEventsLog.openAddressSelectionScreen(loginInteractor.getLogin().data)
    }

    /**
     * This overload logs a click on an address, not a screen opening. It uses accountId when
     * present and otherwise falls back to the login, so a null accountId logs the login data.
     */
    private fun logOpenAddressSelectionScreen(accountId: String?) {
        authEventsLog.clickOnAddressOnAddressSelectionScreen(accountId ?: loginInteractor.getLogin().data)
    }
}
