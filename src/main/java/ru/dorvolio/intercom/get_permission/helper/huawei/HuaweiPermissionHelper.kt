/*
 * Supplies at most one entry, built by createBackgroundPermissionList for one fixed component and
 * tagged with BACKGROUND_ACTIVITY_PERMISSION_ID. When that component does not resolve on the
 * device, the list comes back empty. The message and icon come from the configurator's
 * battery-saver getters, and each call builds a fresh list.
 */
package ru.dorvolio.intercom.get_permission.helper.huawei

import android.content.ComponentName

import ru.dorvolio.intercom.get_permission.configurator.IPermissionConfigurator
import ru.dorvolio.intercom.get_permission.entity.PermissionData
import ru.dorvolio.intercom.get_permission.helper.BasePermissionHelper
import ru.dorvolio.intercom.get_permission.helper.IPermissionHelper

internal class HuaweiPermissionHelper(
        permissionConfigurator: IPermissionConfigurator
) : BasePermissionHelper(permissionConfigurator), IPermissionHelper {
    
    companion object {
        private const val BACKGROUND_ACTIVITY_PERMISSION_ID = "HUAWEI_BACKGROUND_ACTIVITY_PERMISSION"
    }
    
    override fun getPermissionsDataList(): List<PermissionData> {
        return createBackgroundPermissionList(
                componentName = ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.process.ProtectActivity"
                ),
                permissionId = BACKGROUND_ACTIVITY_PERMISSION_ID
        )
    }
}
