/*
 * Lets the user type an 8-character hexadecimal access key, either to add it or to verify it,
 * depending on the mode parsed from the launching intent. Text edits and the confirm tap are sent
 * to the view model as actions. Its state, events and isKeyAdded flows are each collected in their
 * own coroutine and drawn into the binding. When a key is added, the activity swaps the input
 * panel for the success panel and marks its result as OK for the caller.
 */
package com.zenlera.smarthome.feature.accesskeys.presentation.master

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.accesskeys.databinding.ActivityAccessKeyMasterBinding
import unnamed.AccessKeyMasterAction
import unnamed.AccessKeyMasterState
import unnamed.AccessKeyMasterViewModel
import unnamed.AccessKeysRouter
import unnamed.BaseActivity
import unnamed.KeyChecker
import unnamed.KeyboardUtils
import unnamed.applyInsets
import org.koin.android.ext.android.inject
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import unnamed.onClick
import unnamed.onTextChanged
import org.koin.core.parameter.parametersOf
import unnamed.render
import unnamed.setupWindow
import unnamed.show
import unnamed.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccessKeyMasterActivity : BaseActivity(R.layout.activity_access_key_master) {
    private val binding by viewBinding(ActivityAccessKeyMasterBinding::class.java)

    // Screen mode (adding a new key or verifying one) passed by the caller
    private val mode: AccessKeyMasterState by lazy { AccessKeyMasterState.fromIntent(intent) }
    private val keyChecker = KeyChecker()
    private val router by inject<AccessKeysRouter>()
    /**
     * parametersOf(mode) hands the parsed mode to the view model, so reading mode here forces the
     * lazy intent parse on first use.
     */
    private val viewModel by viewModel<AccessKeyMasterViewModel> { parametersOf(mode) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the toolbar title and the confirm button label depend on the mode; the rest of the
        // setup is shared.
        when (mode) {
            is AccessKeyMasterState.Adding -> {
                binding.toolBar.setTitle(getString(R.string.access_keys_title_key_adding))
                binding.inputView.confirmButton.text =
                    getString(R.string.access_keys_title_add_key)
            }

            is AccessKeyMasterState.Verify -> {
                binding.toolBar.setTitle(getString(R.string.access_keys_title_key_verify))
                binding.inputView.confirmButton.text =
                    getString(R.string.access_keys_button_verify_key)
            }
        }
        setupWindow()
        // Each view that touches a screen edge pads itself by the matching system inset, top for
        // the toolbar and bottom for the lower panels.
        binding.toolBar.applyInsets { view, insets -> view.updatePadding(top = insets.top) }
        binding.inputView.root.applyInsets { _, insets ->
            binding.inputView.root.updatePadding(bottom = insets.bottom)
        }
        binding.successView.root.applyInsets { view, insets -> view.updatePadding(bottom = insets.bottom) }
        binding.dividerView.applyInsets { view, insets -> view.updatePadding(bottom = insets.bottom) }
        binding.toolBar.leftButton.onClick { onBackPressedDispatcher.onBackPressed() }
        binding.toolBar.rightButton.onClick {
            startActivity(Intent(this@AccessKeyMasterActivity, AccessKeyMasterInfoActivity::class.java))
        }
        binding.inputView.keyInput.apply {
            // Only the characters 0-9 and A-F are accepted from the key listener.
            keyListener = DigitsKeyListener.getInstance("0123456789ABCDEF")
            // Setting rawInputType keeps a text keyboard without suggestions but leaves the digits
            // key listener above in place.
            rawInputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // AllCaps upper-cases the input, and LengthFilter cuts it to 8 characters, so pasting
            // 10 characters keeps only the first 8.
            filters = arrayOf<InputFilter>(
                InputFilter.AllCaps(),
                InputFilter.LengthFilter(8)
            )
            onTextChanged { viewModel.action(AccessKeyMasterAction.KeyChanged(it)) }
        }
        binding.inputView.confirmButton.onClick {
            // The keyboard is hidden before the action is sent, so it does not cover the result
            // panels that may appear.
            KeyboardUtils.hide(this@AccessKeyMasterActivity, binding.inputView.keyInput)
            viewModel.action(AccessKeyMasterAction.ActionClicked)
        }
        // Each flow gets its own launch because collect suspends until the scope ends, so a second
        // collect in the same coroutine would never run.
        lifecycleScope.launch {
            viewModel.state.collect { state -> binding.render(state) }
        }
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                binding.show(event)
            }
        }
        lifecycleScope.launch {
            viewModel.isKeyAdded.collect { isKeyAdded ->
                if (isKeyAdded) setResult(RESULT_OK)
                // The two panels are always in opposite states, so exactly one of them is visible.
                binding.successView.root.isVisible = isKeyAdded
                binding.inputView.root.isVisible = !isKeyAdded
            }
        }
    }
}
