/*
 * Turns the stream of authentication actions into a stream of address lists. Only the three
 * ChooseAddressAction variants, from the login, deeplink and qrRegistrationGuest action packages,
 * pass through, and each one is mapped to its addresses. The chain is built once at construction,
 * and every call returns that same instance.
 */
package ru.zenriria.domain.auth.storage

import io.reactivex.Observable

import ru.zenriria.domain.auth.login.IAuthInteractor
import ru.zenriria.domain.auth.login.actions.ChooseAddressAction
import ru.zenriria.domain.auth.deeplink.actions.ChooseAddressAction as DeeplinkChooseAddressAction
import ru.zenriria.domain.auth.login.qrRegistrationGuest.actions.ChooseAddressAction as QrRegistrationGuestChooseAddressAction
import ru.zenriria.repo.auth.ContractAddress

class ContactAddressListInteractor(
    private val authInteractor: IAuthInteractor
): IContactAddressListInteractor {

    override fun contactAddressList(): Observable<List<ContractAddress>> = contactAddressListData

    /**
     * Built during construction, so authInteractor must be usable by then. Each subscriber
     * subscribes to authActionsWithoutErrors() on its own.
     */
    private val contactAddressListData: Observable<List<ContractAddress>> = contactAddressListData()

    private fun contactAddressListData(): Observable<List<ContractAddress>> {
        return authInteractor.authActionsWithoutErrors()
            .filter {
                it is ChooseAddressAction ||
                it is DeeplinkChooseAddressAction ||
                it is QrRegistrationGuestChooseAddressAction
            }
            .map {
                // The else branch only completes the when: after the filter, every item is one of
                // the three actions, so it never emits an empty list.
                when (it) {
                    is ChooseAddressAction -> it.addresses
                    is DeeplinkChooseAddressAction -> it.addresses
                    is QrRegistrationGuestChooseAddressAction -> it.addresses
                    else -> listOf()
                }
            }
    }
}
