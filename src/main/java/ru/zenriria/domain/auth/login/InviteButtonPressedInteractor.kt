/*
 * Turns invite button presses into a stream of events, with a fresh LoginByInvitationAction for
 * each press.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.zenriria.domain.auth.login.actions.LoginByInvitationAction

class InviteButtonPressedInteractor : IInviteButtonPressedInteractor {

    /**
     * A PublishSubject keeps no history, so presses made before anyone subscribes are lost.
     */
    private val inviteButtonPressed = PublishSubject.create<LoginByInvitationAction>()

    override fun pressed() = inviteButtonPressed.onNext(LoginByInvitationAction())

    override fun inviteButtonPressed(): Observable<LoginByInvitationAction> = inviteButtonPressed
}
