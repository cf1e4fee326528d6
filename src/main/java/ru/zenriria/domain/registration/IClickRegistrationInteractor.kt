/*
 * click records a press of the registration button, and clicks streams each press as a
 * ClickRegistrationAction.
 */
package ru.zenriria.domain.registration

import io.reactivex.Observable

interface IClickRegistrationInteractor {
    fun click()
    fun clicks(): Observable<ClickRegistrationAction>
}
