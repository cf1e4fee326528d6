/*
 * Declares one call for each user action in the domophone activation flow: the description, the
 * start button, the wait dialog, the relogin dialog and the activation dialog.
 */
package ru.zenriria.domain.domophone

interface IDomophoneActivationInteractor {
    fun clickActivationDescription()
    fun clickStartActivationButton()
    fun clickWaitActivationDialogButton()
    fun clickApplyOnReloginDialogButton()
    fun clickDismissOnReloginDialogButton()
    fun clickDismissOnActivationDialog()
}
