/*
 * Provides the contract address for the SMS code step. It merges addresses passed to update with
 * the addresses carried by login, guest QR and deeplink auth actions. Only actions that lead to
 * SMS code entry pass the filters. Guest and deeplink actions that have no address map to
 * ContractAddress(). The merged stream is built once at construction and returned to every caller.
 */
package ru.zenriria.domain.auth.storage

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import ru.zenriria.domain.auth.deeplink.IDeeplinkAuthInteractor
import ru.zenriria.domain.auth.deeplink.DeeplinkResponse
import ru.zenriria.domain.auth.deeplink.actions.InsertSMSCodeAction as DeeplinkInsertSMSCodeAction
import ru.zenriria.domain.auth.deeplink.actions.NotHaveAddressInsertSMSCodeAction as DeeplinkNotHaveAddressInsertSMSCodeAction
import ru.zenriria.domain.auth.login.ILoginInteractor
import ru.zenriria.domain.auth.login.actions.InsertSMSCodeAction
import ru.zenriria.domain.auth.login.qrRegistrationGuest.IGuestQRAuthInteractor
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.GuestResponse
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.InsertSMSCodeAction as GuestInsertSMSCodeAction
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.NotHaveAddressInsertSMSCodeAction
import ru.zenriria.repo.auth.ContractAddress

class ContactAddressInteractor(
        private val guestQRAuthInteractor: IGuestQRAuthInteractor,
        private val deeplinkAuthInteractor: IDeeplinkAuthInteractor,
        private val loginInteractor: ILoginInteractor
) : IContactAddressInteractor {
    /**
     * Replays the last address passed to update to each new subscriber of the merged stream.
     */
    private val contactAddressData: BehaviorSubject<ContractAddress> = BehaviorSubject.create()
    /**
     * Built once from the private function, so every call to contactAddress returns this same
     * stream. The constructor-injected interactors are already set when this initializer runs.
     */
    private val contactAddressObservable: Observable<ContractAddress> = Observable.merge<ContractAddress>(
            contactAddressData,
            contactAddressObservable())

    override fun update(contactAddress: ContractAddress) =
            contactAddressData.onNext(contactAddress)

    override fun contactAddress(): Observable<ContractAddress> = contactAddressObservable

    /**
     * Each source keeps only its SMS code actions, so other auth steps never change the address.
     */
    private fun contactAddressObservable(): Observable<ContractAddress> {
        return Observable.merge<ContractAddress>(
                loginInteractor.loginActionsWithoutErrors()
                        .filter { it is InsertSMSCodeAction }
                        .map { (it as? InsertSMSCodeAction)?.address },

                guestQRAuthInteractor.guestQRAuthActionsWithoutErrors()
                        .filter { it is GuestInsertSMSCodeAction || it is NotHaveAddressInsertSMSCodeAction }
                        .map(::guestAddress),

                deeplinkAuthInteractor.deeplinkAuthActionsWithoutErrors()
                        .filter { it is DeeplinkInsertSMSCodeAction || it is DeeplinkNotHaveAddressInsertSMSCodeAction }
                        .map(::deeplinkAddress)
        )
    }

    // Responses without an address yield an empty address
    private fun guestAddress(it: GuestResponse) =
            if (it is GuestInsertSMSCodeAction) {
                it.address
            } else {
                ContractAddress()
            }

    /**
     * Same mapping as guestAddress, applied to deeplink responses.
     */
    private fun deeplinkAddress(it: DeeplinkResponse) =
            if (it is DeeplinkInsertSMSCodeAction) {
                it.address
            } else {
                ContractAddress()
            }


}
