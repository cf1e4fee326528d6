/*
 * Chooses an IPermissionHelper implementation from a manufacturer string. The string goes through
 * onlyAlphaNumericChars, is lowercased, and is matched against the companion constants, with
 * HUAWEI and HONOR sharing one helper. Any other value gets EmptyPermissionHelper, whose list is
 * always empty, so callers never receive null.
 */
package ru.dorvolio.intercom.get_permission.helper

import ru.dorvolio.intercom.get_permission.configurator.IPermissionConfigurator
import ru.dorvolio.intercom.get_permission.entity.PermissionData
import ru.dorvolio.intercom.get_permission.helper.huawei.HuaweiPermissionHelper
import ru.dorvolio.intercom.get_permission.helper.letv.LeTvPermissionHelper
import ru.dorvolio.intercom.get_permission.helper.oppo.OppoPermissionHelper
import ru.dorvolio.intercom.get_permission.helper.xiaomi.XiaomiPermissionHelper
import ru.zenriria.repo.onlyAlphaNumericChars
import java.util.Locale

internal class PermissionHelperFactory(
    private val permissionConfigurator: IPermissionConfigurator,
    private val manufacturer: String
) {

    companion object {
        private const val XIAOMI = "xiaomi"
        private const val LETV = "letv"
        private const val OPPO = "oppo"
        private const val HUAWEI = "huawei"
        private const val HONOR = "honor"
    }

    fun createPermissionHelper(): IPermissionHelper =
        when (manufacturer.onlyAlphaNumericChars().lowercase(Locale.ROOT)) {
            XIAOMI -> XiaomiPermissionHelper(permissionConfigurator)
            LETV -> LeTvPermissionHelper(permissionConfigurator)
            OPPO -> OppoPermissionHelper(permissionConfigurator)
            HUAWEI, HONOR -> HuaweiPermissionHelper(permissionConfigurator)
            else -> EmptyPermissionHelper()
        }

    class EmptyPermissionHelper : IPermissionHelper {

        override fun getPermissionsDataList(): List<PermissionData> = emptyList()
    }
}
