/*
 * Filters the helper's permission list against a set of granted ids kept in shared preferences.
 * Saving an id stores the old set plus the new id, so a repeated id collapses into one entry and
 * the set only grows.
 */
package ru.dorvolio.intercom.get_permission.interactor

import android.content.SharedPreferences
import ru.dorvolio.intercom.get_permission.entity.PermissionData
import ru.dorvolio.intercom.get_permission.helper.IPermissionHelper

/**
 * Granted permission ids are kept in the given preferences, so a granted screen is not offered again.
 */
class ShowPermissionAlertsInteractor(
    private val permissionHelper: IPermissionHelper,
    private val preferences: SharedPreferences
) : IShowPermissionAlertsInteractor {

    private companion object {
        const val GRANTED_PERMISSION_IDS = "granted_permission_ids"
    }

    override val allPermissions: List<PermissionData>
        get() {
            val granted = grantedPermissionIds()
            return permissionHelper.getPermissionsDataList().filterNot { it.id in granted }
        }

    override fun saveGrantedPermissionId(permissionId: String) {
        // A new set is built and stored instead of changing the one getStringSet returned, since
        // that instance must not be modified.
        preferences.edit().putStringSet(GRANTED_PERMISSION_IDS, grantedPermissionIds() + permissionId).apply()
    }

    /**
     * With no stored set yet, no id counts as granted.
     */
    private fun grantedPermissionIds(): Set<String> =
        preferences.getStringSet(GRANTED_PERMISSION_IDS, null).orEmpty()
}
