/*
 * Lets the user pick an access device for an open-door widget. The list is filled from
 * settingsViewModel's state, and a tap reports the device to viewModel, then returns RESULT_OK
 * with the launching intent's extras. The result is set to canceled first, so leaving without a
 * choice returns RESULT_CANCELED.
 */
package com.zenlera.smarthome.feature.widget.presentation.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.widget.databinding.ActivityOpenDoorWidgetSettingsBinding
import com.zenlera.smarthome.feature.widget.presentation.entity.AccessDeviceUi
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.BaseWidgetActivity
import unnamed.DeviceListAdapter
import unnamed.applyInsets
import unnamed.viewBinding

class OpenDoorWidgetSettingsActivity :
    BaseWidgetActivity(R.layout.activity_open_door_widget_settings) {
    /**
     * Koin passes the intent extras, which may be null, as the constructor parameter.
     */
    private val viewModel: OpenDoorWidgetSettingsActivityViewModel by viewModel {
        parametersOf(intent.extras)
    }

    private val binding by viewBinding(ActivityOpenDoorWidgetSettingsBinding::class.java)
    private val deviceList: DeviceList? by intentParcelableNullableExtra()

    private val settingsViewModel by widgetViewModelLazy()

    private val adapter = DeviceListAdapter(::selectDevice)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        with(binding) {
            enableEdgeToEdge()
            // The title takes the top inset and the list the bottom inset, since content is drawn
            // edge to edge.
            titleText.applyInsets { view, insets -> view.updatePadding(top = insets.top) }
            openDoorDevicesList.applyInsets { view, insets -> view.updatePadding(bottom = insets.bottom) }
        }
        val openDoorDevicesList = binding.openDoorDevicesList
        openDoorDevicesList.layoutManager = LinearLayoutManager(openDoorDevicesList.context)
        openDoorDevicesList.adapter = adapter

        // Loading runs in its own coroutine so it is not held up by the collector below, whose
        // collect suspends until the flow completes.
        lifecycleScope.launch {
            settingsViewModel.loadDevices(this@OpenDoorWidgetSettingsActivity)
        }

        lifecycleScope.launch {
            // Each new state replaces the list's data, and passing the activity lifecycle ties the
            // submission to it.
            settingsViewModel.state.collect { state -> adapter.submitData(lifecycle, state.displays) }
        }
    }

    private fun selectDevice(device: AccessDeviceUi) {
        viewModel.onDisplayTapped(device)
        // Copying the incoming extras into the result lets the caller read the same values back.
        setResult(Activity.RESULT_OK, Intent().putExtras(intent))
        finish()
    }
}
