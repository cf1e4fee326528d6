/*
 * Contract for a single stream of invitation payloads tagged by send type.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable

interface IDataForInviteInteractor {

    fun dataForInvite (): Observable<DataForInvite>
}
