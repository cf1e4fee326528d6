/*
 * Shared base for the vendor helpers. isActivityAvailable asks the package manager whether an
 * intent resolves to any activity. createBackgroundPermissionList uses that check to build a list
 * with zero or one entry, carrying the configurator's battery-saver text and icon. Subclasses
 * supply only the component and id, and the configurator is kept protected so they can reuse it.
 */
package ru.dorvolio.intercom.get_permission.helper

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager

import org.koin.core.KoinComponent

import ru.dorvolio.intercom.core.App
import ru.dorvolio.intercom.get_permission.configurator.IPermissionConfigurator
import ru.dorvolio.intercom.get_permission.entity.PermissionData

internal abstract class BasePermissionHelper(protected val permissionConfigurator: IPermissionConfigurator): KoinComponent {

    protected fun isActivityAvailable(intent: Intent): Boolean {
        val packageManager: PackageManager =
                App.getInstance().packageManager ?: return false
        val list = packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
        )
        // A null result and an empty result both count as unavailable.
        return !(list == null || list.isEmpty())
    }

    protected fun createBackgroundPermissionList(componentName: ComponentName,
                                                 permissionId: String): List<PermissionData> {
        val intent = Intent()
        intent.component = componentName
        val permissionList = mutableListOf<PermissionData>()

        if (isActivityAvailable(intent)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            permissionList += PermissionData(
                    id = permissionId,
                    messageText = permissionConfigurator.getBatterySaverText(),
                    settingsIntent = intent,
                    icon = permissionConfigurator.getBatterySaverIcon()
            )
        }

        return permissionList
    }
}
