/*
 * Shows a VPN warning screen in Compose. The id, IP and date-time come from string intent extras,
 * and any of them may be null. Before the content is set, the shared store's state is reset to
 * null.
 */
package com.zenlera.smarthome.feature.auth.vpnwarning.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import unnamed.ActivitySetup
import unnamed.BaseActivity
import unnamed.VpnWarningData
import unnamed.VpnWarningDependencyProvider
import unnamed.VpnWarningStoreImpl

class VpnWarningActivity : BaseActivity() {

    /**
     * Both providers are synchronized lazies, built only on first access to .value.
     */
    private val screenDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, VpnWarningDependencyProvider(this, 0))

    private val vpnWarningStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, VpnWarningDependencyProvider(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivitySetup.configure(this)
        val data = VpnWarningData(
            id = intent.getStringExtra("vpn_warning_id"),
            ip = intent.getStringExtra("vpn_warning_ip"),
            dateTime = intent.getStringExtra("vpn_warning_datetime"),
        )
        (vpnWarningStore.value as VpnWarningStoreImpl).state.set(null)
        setContent {
            VpnWarningScreen(data = data, activity = this@VpnWarningActivity)
        }
    }
}
