/*
 * Collects up to three settings entries, each added only when its intent resolves to an activity.
 * getPermissionsDataList empties the shared permissionList and then runs the pop-up, auto-run and
 * background checks in that order, which fixes the order of the returned entries. The pop-up entry
 * also requires getMIUIVersion to report exactly "V11".
 */
package ru.dorvolio.intercom.get_permission.helper.xiaomi

import android.content.ComponentName
import android.content.Intent

import com.zenlera.smarthome.R

import ru.dorvolio.intercom.core.App
import ru.dorvolio.intercom.get_permission.configurator.IPermissionConfigurator
import ru.dorvolio.intercom.get_permission.entity.PermissionData
import ru.dorvolio.intercom.get_permission.helper.BasePermissionHelper
import ru.dorvolio.intercom.get_permission.helper.IPermissionHelper

internal class XiaomiPermissionHelper(
        permissionConfigurator: IPermissionConfigurator
) : BasePermissionHelper(permissionConfigurator), IPermissionHelper {
    
    companion object {
        private const val EMPTY_STRING = ""
    
        private const val POP_UP_WINDOWS_PERMISSION_ID = "XIAOMI_POP_UP_WINDOWS_PERMISSION"
        private const val BACKGROUND_ACTIVITY_PERMISSION_ID = "XIAOMI_BACKGROUND_ACTIVITY_PERMISSION"
        private const val AUTO_RUN_PERMISSION_ID = "XIAOMI_AUTO_RUN_PERMISSION"
    }
    
    /**
     * Application context, used only to load the string resources for the auto-run and pop-up
     * entries.
     */
    private val context = App.getInstance().applicationContext
    
    /**
     * The returned list is this same object, so a later call clears and refills whatever an
     * earlier caller still holds.
     */
    private val permissionList = arrayListOf<PermissionData>()
    
    override fun getPermissionsDataList(): List<PermissionData> {
        permissionList.clear()

        checkPopUpWindowsPermission()
        checkAutoRunPermission()
        checkBackgroundActivityPermission()

        return permissionList
    }
    
    private fun checkBackgroundActivityPermission() {
        val intent = Intent("miui.intent.action.POWER_HIDE_MODE_APP_LIST")

        // The background entry reuses the configurator's battery-saver text and icon, the same
        // pair the base class gives other helpers.
        if (isActivityAvailable(intent)) {
            // The flag is set after the lookup, so it does not affect resolution, and it allows
            // starting the intent without an activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            permissionList += PermissionData(
                    id = BACKGROUND_ACTIVITY_PERMISSION_ID,
                    messageText = permissionConfigurator.getBatterySaverText(),
                    settingsIntent = intent,
                    icon = permissionConfigurator.getBatterySaverIcon()
            )
        }
    }

    private fun checkAutoRunPermission() {
        val intent = Intent()
        intent.component = ComponentName(
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
        )

        if (isActivityAvailable(intent)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            permissionList += PermissionData(
                    id = AUTO_RUN_PERMISSION_ID,
                    messageText = context.getString(R.string.autorun_text),
                    settingsIntent = intent,
                    icon = R.drawable.permission_ic_location
            )
        }
    }

    private fun checkPopUpWindowsPermission() {
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")

        // Any version string other than "V11", including the getMIUIVersion fallback, adds no
        // pop-up entry.
        when (getMIUIVersion()) {
            "V11" -> {
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
                )
                // The extra carries this app's own package name.
                intent.putExtra("extra_pkgname", App.getInstance().packageName)

                if (isActivityAvailable(intent)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    permissionList += PermissionData(
                            id = POP_UP_WINDOWS_PERMISSION_ID,
                            messageText = context.getString(R.string.popup_windows_text),
                            settingsIntent = intent,
                            icon = R.drawable.permission_ic_call
                    )
                }
            }
        }
    }

    // Reads the MIUI version through the hidden SystemProperties API
    private fun getMIUIVersion(): String {
        val c = Class.forName("android.os.SystemProperties")
        val get = c.getMethod("get", String::class.java)
        // Because the method is static, the receiver c is ignored. A null or non-String result
        // falls back to EMPTY_STRING.
        return get.invoke(c, "ro.miui.ui.version.name") as? String ?: EMPTY_STRING
    }


}
