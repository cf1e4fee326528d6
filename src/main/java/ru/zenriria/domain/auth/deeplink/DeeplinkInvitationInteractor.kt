/*
 * Broadcasts invitation data taken from a deeplink: update wraps the string in a
 * DeeplinkInviteAction and pushes it into a PublishSubject.
 */
package ru.zenriria.domain.auth.deeplink

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.zenriria.domain.auth.login.actions.DeeplinkInviteAction

internal class DeeplinkInvitationInteractor : IDeeplinkInvitationInteractor {
    private val deeplinkForInvite: PublishSubject<DeeplinkInviteAction> = PublishSubject.create()
    private val deeplinkForInviteObservable: Observable<DeeplinkInviteAction> = deeplinkForInviteObservable()

    override fun update(invitationData: String) =
        deeplinkForInvite.onNext(DeeplinkInviteAction(invitationData))

    /**
    * Observable для передачи кода приглашения из deeplink
    */
    override fun deeplinkForInvite(): Observable<DeeplinkInviteAction> = deeplinkForInviteObservable

    /**
     * replay(1).refCount() gives late subscribers the latest action while one is connected; values
     * pushed while nobody is subscribed are dropped by the subject.
     */
    private fun deeplinkForInviteObservable(): Observable<DeeplinkInviteAction> =
        deeplinkForInvite.replay(1).refCount()
}
