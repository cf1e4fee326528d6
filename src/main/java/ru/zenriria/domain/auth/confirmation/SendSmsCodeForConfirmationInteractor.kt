/*
 * Relays contact addresses given to update to subscribers of execute, where they act as triggers
 * for confirmation requests.
 */
package ru.zenriria.domain.auth.confirmation

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.zenriria.repo.auth.ContractAddress

class SendSmsCodeForConfirmationInteractor : ISendSmsCodeForConfirmationInteractor {

    /**
     * PublishSubject keeps no history, so addresses pushed before anyone subscribes are lost.
     */
    private val contactAddressData = PublishSubject.create<ContractAddress>()

    override fun update(contactAddress: ContractAddress) = contactAddressData.onNext(contactAddress)

    override fun execute(): Observable<ContractAddress> = contactAddressData
}
