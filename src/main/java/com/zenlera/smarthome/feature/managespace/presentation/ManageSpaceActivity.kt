/*
 * Shows a screen with a back button and a clear button. Pressing clear asks ClearDataHelper to
 * check and then show its clear dialog, and the back button finishes the activity.
 */
package com.zenlera.smarthome.feature.managespace.presentation

import android.os.Bundle
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.managespace.databinding.ActivityManageSpaceBinding
import unnamed.BaseActivity
import unnamed.ClearDataHelper
import unnamed.clicks
import unnamed.doOnApplyWindowInsets
import unnamed.setupEdgeToEdge
import unnamed.viewBinding

internal class ManageSpaceActivity : BaseActivity(R.layout.activity_manage_space) {

    private val binding by viewBinding(ActivityManageSpaceBinding::class.java)

    /**
     * The helper is created on the first clear click. No synchronization is used because it is
     * only accessed from the main-thread click handler.
     */
    private val clearHelper by lazy(LazyThreadSafetyMode.NONE) {
        ClearDataHelper(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge is set up first; the inset callbacks then pad the toolbar at the top and
        // the clear button at the bottom.
        setupEdgeToEdge(this, 3)
        doOnApplyWindowInsets(binding.toolbar) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        }
        doOnApplyWindowInsets(binding.clearButton) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        }
        binding.toolbar.leftButton.clicks { finish() }
        binding.clearButton.clicks { clearHelper.checkAndShowClearKeyDialog() }
    }
}
