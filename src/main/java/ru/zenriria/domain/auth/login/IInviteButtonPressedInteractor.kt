/*
 * pressed() is the input call; inviteButtonPressed() streams LoginByInvitationAction values to
 * readers; the implementation takes no dependencies.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable
import ru.zenriria.domain.auth.login.actions.LoginByInvitationAction

interface IInviteButtonPressedInteractor {
    fun pressed()
    fun inviteButtonPressed(): Observable<LoginByInvitationAction>
}
