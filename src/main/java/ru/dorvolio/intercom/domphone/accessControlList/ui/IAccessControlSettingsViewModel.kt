/*
 * Gives the settings screen a door's name and permissions as LiveData to observe.
 */
package ru.dorvolio.intercom.domphone.accessControlList.ui

import androidx.lifecycle.LiveData
import ru.zenriria.domain.domophone.accessControl.AccessControlSettingsData

interface IAccessControlSettingsViewModel {
    fun getAccessControlSettingsData(): LiveData<AccessControlSettingsData>
}
