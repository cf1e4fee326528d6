/*
 * Sets the flag for a user click on a push and exposes it as a stream.
 */
package ru.zenriria.domain.events

import io.reactivex.Observable

interface IUserClickedOnPushInteractor {
    fun setClicked(isClicked: Boolean)
    fun isUserClickedOnPush(): Observable<Boolean>
}
