package ru.dorvolio.intercom.get_permission.interactor

import ru.dorvolio.intercom.get_permission.entity.PermissionData

/**
 * The device's permission screens still to offer, and the ones the user has granted.
 */
interface IShowPermissionAlertsInteractor {
    /**
     * Every permission screen of the device not yet granted.
     */
    val allPermissions: List<PermissionData>

    fun saveGrantedPermissionId(permissionId: String)
}
