package unnamed

import io.reactivex.subjects.PublishSubject

/**
 * An invite link the user arrived with.
 */
class InviteUrlEvent(val url: String)

class InviteEvents {
    val subject: PublishSubject<InviteUrlEvent> = PublishSubject.create()
}
