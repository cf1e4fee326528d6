/*
 * Renders ErIdAddressesContent inside EcosystemTheme while state and effect collectors run in the
 * lifecycle scope, so both stop when the activity is destroyed; ErIdAddressesViewModel is obtained
 * lazily from Koin.
 */
package com.zenlera.smarthome.feature.auth.erid.auth.presentation.erIdAddresses

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseActivity
import unnamed.StateHolder

class ErIdAddressesActivity : BaseActivity() {
    private val argument: String? by lazy { intent.getStringExtra(LogoutHandler.EXTRA_ARGUMENT).orEmpty() }
    private val stateHolder = StateHolder()

    val viewModel: ErIdAddressesViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and setContent so the window is set up for edge-to-edge
        // drawing before any content is attached.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            collectState()
        }
        lifecycleScope.launch {
            collectEffect()
        }

        setContent {
            EcosystemTheme {
                ErIdAddressesContent()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
