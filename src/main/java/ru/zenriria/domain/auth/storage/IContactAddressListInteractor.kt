/*
 * Declares one method that returns a stream of ContractAddress lists.
 */
package ru.zenriria.domain.auth.storage

import io.reactivex.Observable

import ru.zenriria.repo.auth.ContractAddress

interface IContactAddressListInteractor {
    fun contactAddressList(): Observable<List<ContractAddress>>
}
