/*
 * Provides the battery-saver permission text and icon from its own string and drawable resources;
 * the lazily injected Context is needed only for the text.
 */
package ru.dorvolio.intercom.get_permission.configurator

import android.content.Context
import com.zenlera.smarthome.R
import org.koin.core.KoinComponent
import org.koin.core.inject

class PermissionConfiguratorVladlink : IPermissionConfigurator, KoinComponent {

    private val context by inject<Context>()

    override fun getBatterySaverText(): String =
        context.getString(R.string.battery_saver_text_vladlink)

    override fun getBatterySaverIcon(): Int =
        R.drawable.permission_ic_guard_vladlink
}
