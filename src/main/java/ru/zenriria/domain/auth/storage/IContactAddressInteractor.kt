/*
 * update() takes a ContractAddress; AuthTokenInteractor puts the latest from contactAddress() into
 * each code request.
 */
package ru.zenriria.domain.auth.storage

import io.reactivex.Observable
import ru.zenriria.repo.auth.ContractAddress

interface IContactAddressInteractor {
    fun update(contactAddress: ContractAddress)
    fun contactAddress(): Observable<ContractAddress>
}
