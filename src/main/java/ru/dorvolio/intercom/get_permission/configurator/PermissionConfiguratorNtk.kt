/*
 * Provides the battery-saver permission text, shared with the Erth configurator, and its own guard
 * icon; the Koin Context resolves lazily on first text request.
 */
package ru.dorvolio.intercom.get_permission.configurator

import android.content.Context
import com.zenlera.smarthome.R
import org.koin.core.KoinComponent
import org.koin.core.inject

class PermissionConfiguratorNtk  : IPermissionConfigurator, KoinComponent {

    private val context by inject<Context>()

    override fun getBatterySaverText(): String =
        context.getString(R.string.battery_saver_text)

    override fun getBatterySaverIcon(): Int =
        R.drawable.permission_ic_guard_ntk
}
