package ru.zenriria.domain.auth.confirmation

import io.reactivex.Observable
import ru.zenriria.repo.auth.ContractAddress

interface ISendSmsCodeForConfirmationInteractor {
    /**
     * Without an address (no operator), the code is asked again for the last known one.
     */
    fun update(contactAddress: ContractAddress = ContractAddress())
    fun execute(): Observable<ContractAddress>
}
