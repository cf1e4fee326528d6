/*
 * Wraps createBackgroundPermissionList around one fixed component, giving a list that is empty
 * when the component does not resolve and otherwise holds a single entry. The entry is tagged with
 * BACKGROUND_ACTIVITY_PERMISSION_ID and takes its text and icon from the configurator's
 * battery-saver getters. No state is kept between calls.
 */
package ru.dorvolio.intercom.get_permission.helper.oppo

import android.content.ComponentName

import ru.dorvolio.intercom.get_permission.configurator.IPermissionConfigurator
import ru.dorvolio.intercom.get_permission.entity.PermissionData
import ru.dorvolio.intercom.get_permission.helper.BasePermissionHelper
import ru.dorvolio.intercom.get_permission.helper.IPermissionHelper

internal class OppoPermissionHelper(
        permissionConfigurator: IPermissionConfigurator
) : BasePermissionHelper(permissionConfigurator), IPermissionHelper {
    
    companion object {
        private const val BACKGROUND_ACTIVITY_PERMISSION_ID = "OPPO_BACKGROUND_ACTIVITY_PERMISSION"
    }
    
    override fun getPermissionsDataList(): List<PermissionData> {
        return createBackgroundPermissionList(
                componentName = ComponentName(
                    "com.coloros.safecenter",
                    "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                ),
                permissionId = BACKGROUND_ACTIVITY_PERMISSION_ID
        )
    }
}
