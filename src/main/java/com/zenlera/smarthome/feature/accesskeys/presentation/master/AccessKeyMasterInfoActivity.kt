/*
 * Shows an information screen that the master screen opens from its right toolbar button. The view
 * model's state is collected in a lifecycle coroutine and drawn into the binding. Both the toolbar
 * back button and the continue button simply finish the activity, with no result set.
 */
package com.zenlera.smarthome.feature.accesskeys.presentation.master

import android.os.Bundle
import androidx.core.view.updatePadding
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.accesskeys.databinding.ActivityAccessKeyMasterInfoBinding
import unnamed.AccessKeyMasterInfoViewModel
import unnamed.AccessKeysRouter
import unnamed.BaseActivity
import unnamed.ScreenNavigator
import unnamed.applyInsets
import org.koin.android.ext.android.inject
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import unnamed.onClick
import unnamed.render
import unnamed.setupWindow
import unnamed.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccessKeyMasterInfoActivity :
    BaseActivity(R.layout.activity_access_key_master_info) {
    private val binding by viewBinding(ActivityAccessKeyMasterInfoBinding::class.java)
    private val viewModel by viewModel<AccessKeyMasterInfoViewModel>()
    private val navigator = ScreenNavigator()
    private val router by inject<AccessKeysRouter>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        // The toolbar is padded by the top inset and the continue button by the bottom inset, so
        // neither sits under the system bars.
        binding.apply {
            toolBar.applyInsets { view, insets -> view.updatePadding(top = insets.top) }
            continueButton.applyInsets { view, insets -> view.updatePadding(bottom = insets.bottom) }
            toolBar.leftButton.onClick { finish() }
        }
        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.state.collect { state -> binding.render(state) }
        }
        binding.continueButton.onClick { finish() }
    }
}
