/*
 * Contract for alert dialog button clicks and the stream of user input events.
 */
package ru.zenriria.app_version_update.domain.user_input

import io.reactivex.Observable

interface IAppVersionUpdateUserInputInteractor {
    val userInputEvents: Observable<Unit>
    fun clickOnAlertDialogButton()
}
