/*
 * Form for opening intercom activation with four input fields and an open button. Every field
 * shares one listener. Whenever any field changes, all four field views are passed to
 * OpenIntercomActivationViewModel.onDataFieldChanged. The open button calls the view model
 * directly and passes no data from the fields.
 */
package com.zenlera.smarthome.feature.developer.settings.presentation.openIntercomActivation

import android.os.Bundle
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.developer.databinding.ActivityOpenIntercomActivationBinding
import org.koin.android.ext.android.inject
import unnamed.BaseActivity
import unnamed.setOnClick
import unnamed.setupSystemWindowInsets
import unnamed.setupSystemWindowInsetsHidingKeyboard
import unnamed.viewBinding

internal class OpenIntercomActivationActivity : BaseActivity(R.layout.activity_open_intercom_activation) {

    private val binding by viewBinding(ActivityOpenIntercomActivationBinding::class.java)
    /**
     * Koin's inject is used instead of the viewModel delegate, so this instance does not go
     * through the activity's ViewModelStore.
     */
    private val viewModel by inject<OpenIntercomActivationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolBar.leftButton.setOnClick { viewModel.onLeftButtonClicked() }
        setupSystemWindowInsets(3)
        binding.toolBar.setupSystemWindowInsetsHidingKeyboard { }

        // A single listener instance is shared by all four input fields
        val dataFieldListener: (String) -> Unit = { onDataFieldChanged(it) }
        binding.intercomActivationPlaceId.bindListener(dataFieldListener)
        binding.intercomActivationTariffId.bindListener(dataFieldListener)
        binding.intercomActivationPrice.bindListener(dataFieldListener)
        binding.intercomActivationVerificationType.bindListener(dataFieldListener)
        binding.openIntercomActivation.setOnClick { viewModel.onOpenIntercomActivationButtonClicked() }
    }

    /**
     * The changed text is ignored. On every change in any field, the view model receives all four
     * field views together, whichever field changed.
     */
    private fun onDataFieldChanged(text: String) =
        viewModel.onDataFieldChanged(binding.intercomActivationPlaceId, binding.intercomActivationTariffId, binding.intercomActivationPrice, binding.intercomActivationVerificationType)

}
