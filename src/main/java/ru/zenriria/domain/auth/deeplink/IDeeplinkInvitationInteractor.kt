/*
 * Takes raw invitation data through update and streams the resulting invite actions.
 */
package ru.zenriria.domain.auth.deeplink

import io.reactivex.Observable
import ru.zenriria.domain.auth.login.actions.DeeplinkInviteAction

interface IDeeplinkInvitationInteractor {
    fun update(invitationData: String)
    fun deeplinkForInvite(): Observable<DeeplinkInviteAction>
}
