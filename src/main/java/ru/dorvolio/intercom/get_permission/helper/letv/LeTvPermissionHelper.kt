/*
 * Returns an empty list, or one entry whose settings intent targets a fixed component, built
 * through createBackgroundPermissionList. The entry is added only if the package manager resolves
 * that component. It is tagged with BACKGROUND_ACTIVITY_PERMISSION_ID and uses the configurator's
 * battery-saver text and icon, with a new list on every call.
 */
package ru.dorvolio.intercom.get_permission.helper.letv

import android.content.ComponentName

import ru.dorvolio.intercom.get_permission.configurator.IPermissionConfigurator
import ru.dorvolio.intercom.get_permission.entity.PermissionData
import ru.dorvolio.intercom.get_permission.helper.BasePermissionHelper
import ru.dorvolio.intercom.get_permission.helper.IPermissionHelper

internal class LeTvPermissionHelper(
        permissionConfigurator: IPermissionConfigurator
) : BasePermissionHelper(permissionConfigurator), IPermissionHelper {
    
    companion object {
        private const val BACKGROUND_ACTIVITY_PERMISSION_ID = "LETV_BACKGROUND_ACTIVITY_PERMISSION"
    }
    
    override fun getPermissionsDataList(): List<PermissionData> {
        return createBackgroundPermissionList(
                componentName = ComponentName(
                    "com.letv.android.letvsafe",
                    "com.letv.android.letvsafe.AutobootManageActivity"
                ),
                permissionId = BACKGROUND_ACTIVITY_PERMISSION_ID
        )
    }
}
