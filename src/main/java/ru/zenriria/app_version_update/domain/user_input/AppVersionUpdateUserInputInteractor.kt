/*
 * Turns each dialog button click into a Unit event on a PublishSubject, so subscribers only get
 * clicks made after they subscribe.
 */
package ru.zenriria.app_version_update.domain.user_input

import io.reactivex.subjects.PublishSubject

public class AppVersionUpdateUserInputInteractor : IAppVersionUpdateUserInputInteractor {

    override val userInputEvents: PublishSubject<Unit> = PublishSubject.create()

    override fun clickOnAlertDialogButton() {
        userInputEvents.onNext(Unit)
    }
}
