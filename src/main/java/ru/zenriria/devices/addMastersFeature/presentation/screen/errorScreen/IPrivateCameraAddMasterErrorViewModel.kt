/*
 * Error screen model: message text, retry progress flag and retry button click.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.errorScreen

import androidx.lifecycle.LiveData

interface IPrivateCameraAddMasterErrorViewModel {
    fun errorMessage(): LiveData<String>
    fun isRepeatAddingInProgress(): LiveData<Boolean>
    fun clickOnRepeatButton()
}
