/*
 * Shared stream of play and pause clicks: update pushes a click, and execute lets others observe
 * the clicks.
 */
package ru.zenriria.cameras.videoFragment.interactors

import io.reactivex.Observable
import ru.zenriria.cameras.videoFragment.ui.UserClickOnPauseOrPlayButton

interface IUserClickOnPauseOrPlayButtonInteractor {
    fun update(data: UserClickOnPauseOrPlayButton)
    fun execute(): Observable<UserClickOnPauseOrPlayButton>
}
