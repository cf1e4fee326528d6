/*
 * Declares what the settings screen needs from its view model: LiveData streams for auto-arming
 * state, permission alerts and errors, plus calls that record permission choices and push new
 * place settings.
 */
package ru.dorvolio.intercom.settings

import androidx.lifecycle.LiveData
import ru.dorvolio.intercom.get_permission.entity.PermissionData

internal interface ISettingsViewModel {
    fun autoArming(): LiveData<AutoArmingData>
    fun getPermissionAlertsForChinaDevices(): LiveData<List<PermissionData>>
    fun error(): LiveData<String>
    fun saveGrantedPermissionId(permissionId: String)
    fun saveDeniedPermissionId(permissionId: String)
    fun restorePermissionAlertsForChinaDevicesIfNeeded()
    fun updatePlaceSettings(isAutoArmingOn: Boolean, radius: Int)
    fun showPermissionAlertsForChinaDevices()
}
