/*
 * Relays pause/play click events: update pushes each click into a subject, and execute exposes it
 * as an Observable for subscribers.
 */
package ru.zenriria.cameras.videoFragment.interactors

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.zenriria.cameras.videoFragment.ui.UserClickOnPauseOrPlayButton

class UserClickOnPauseOrPlayButtonInteractor : IUserClickOnPauseOrPlayButtonInteractor {

    /**
     * A PublishSubject replays nothing, so a subscriber sees only the clicks pushed after it
     * subscribes.
     */
    private val stateAndData = PublishSubject.create<UserClickOnPauseOrPlayButton>()

    override fun update(data: UserClickOnPauseOrPlayButton) = stateAndData.onNext(data)

    override fun execute(): Observable<UserClickOnPauseOrPlayButton> = stateAndData
}
