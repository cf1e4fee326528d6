/*
 * sendSms() takes invite UUID, place id, phone and name; execute() streams Unit results.
 */
package ru.zenriria.domain.auth.sendSms

import io.reactivex.Observable

interface ISendSmsInteractor {
    fun sendSms(inviteUUID: String, invitePlaceId: Int, phone: String, name: String)
    fun execute(): Observable<Unit>
}
