/*
 * Provides the battery-saver permission text and icon; the Koin-injected Context is resolved
 * lazily, only when the text is first requested.
 */
package ru.dorvolio.intercom.get_permission.configurator

import android.content.Context
import com.zenlera.smarthome.R
import org.koin.core.KoinComponent
import org.koin.core.inject

class PermissionConfiguratorErth : IPermissionConfigurator, KoinComponent {

    private val context by inject<Context>()

    override fun getBatterySaverText(): String =
        context.getString(R.string.battery_saver_text)

    override fun getBatterySaverIcon(): Int =
        R.drawable.permission_ic_guard_erth
}
