/*
 * Relays invitation-apply triggers: each update() call emits Unit on a hot PublishSubject. Only
 * current subscribers see it, and nothing is replayed.
 */
package ru.zenriria.domain.auth.deeplink

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class ApplyInvitationByDeeplink : IApplyInvitationByDeeplink {
    private val applyInvitation: PublishSubject<Unit> = PublishSubject.create()

    override fun applyInvitation(): Observable<Unit> = applyInvitation

    override fun update() {
        applyInvitation.onNext(Unit)
    }
}
