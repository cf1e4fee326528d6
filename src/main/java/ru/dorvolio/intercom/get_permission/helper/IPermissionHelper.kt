/*
 * Contract for producing the permission entries a helper can offer.
 */
package ru.dorvolio.intercom.get_permission.helper

import ru.dorvolio.intercom.get_permission.entity.PermissionData

interface IPermissionHelper {
    fun getPermissionsDataList(): List<PermissionData>
}
