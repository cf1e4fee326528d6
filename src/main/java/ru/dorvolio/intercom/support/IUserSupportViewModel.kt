/*
 * Contract for exposing demo video availability and its link as LiveData.
 */
package ru.dorvolio.intercom.support

import androidx.lifecycle.LiveData

interface IUserSupportViewModel {

    fun isDemoVideoAvailable(): LiveData<Boolean>

    fun getDemoVideoLink(): LiveData<String>
}
