package ru.zenriria.domain.auth.confirmation

import io.reactivex.Observable
import ru.zenriria.repo.auth.ContractAddress

interface ISendSmsCodeForConfirmationInteractor {
    fun update(contactAddress: ContractAddress)
    fun execute(): Observable<ContractAddress>
}
