/*
 * Starts CompleteErIdLogoutViewModel once super.onCreate has run, then runs collectLogout in a
 * lifecycle-scoped coroutine that is cancelled when the activity is destroyed.
 */
package com.zenlera.smarthome.feature.auth.erid.auth.presentation

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CompleteErIdLogoutViewModel
import unnamed.BaseActivity

class CompleteErIdLogoutActivity : BaseActivity() {
    val viewModel: CompleteErIdLogoutViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation after a configuration change.
        viewModel.start()
        lifecycleScope.launch {
            collectLogout()
        }
    }
    companion object {
        const val DEFAULT_CODE = 0
    }
}
