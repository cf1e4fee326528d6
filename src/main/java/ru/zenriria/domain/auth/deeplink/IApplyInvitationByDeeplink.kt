/*
 * Pairs an update call with applying the invitation as a Unit stream.
 */
package ru.zenriria.domain.auth.deeplink

import io.reactivex.Observable

interface IApplyInvitationByDeeplink {
    fun applyInvitation(): Observable<Unit>
    fun update()
}
