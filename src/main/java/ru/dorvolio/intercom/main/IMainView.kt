/*
 * Calls the main presenter makes on its screen: request system permissions, show what's new
 * screens, or show one permission alert.
 */
package ru.dorvolio.intercom.main

import ru.dorvolio.intercom.core.mvp.IView
import ru.dorvolio.intercom.get_permission.entity.PermissionData
import ru.zenriria.whats_new.common.entity.WhatsNewScreen

interface IMainView : IView {
    fun checkSystemPermissions()
    fun showWhatsNewScreen(screens: ArrayList<WhatsNewScreen>)
    fun showPermissionAlert(permissionData: PermissionData)
}
