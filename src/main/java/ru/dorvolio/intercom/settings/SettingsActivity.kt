/*
 * Shows and edits auto-arming settings for a place. On create it disables the controls, subscribes
 * to the view model's auto-arming, error and permission-alert streams, and then asks it to restore
 * pending alerts. Each AutoArmingData either enables the controls and syncs the switch, status and
 * radius, or shows an alert whose OK closes the screen. Switch toggles and finished seek bar drags
 * both send the switch state and the radius label's number through updatePlaceSettings. That makes
 * the label the shared source of the current radius.
 */
package ru.dorvolio.intercom.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import kotlinx.android.synthetic.main.settings_activity.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorvolio.intercom.get_permission.entity.PermissionData
import ru.zenriria.core.ext.alert
import ru.zenriria.core.ext.normal
import ru.zenriria.core.ext.permissionAlert
import ru.zenriria.core.ext.spannable
import ru.zenriria.core.ext.updateSwitchStateAndOnCheckedChangeListener

internal class SettingsActivity : AppCompatActivity() {

    private val settingsViewModel by viewModel<SettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.settings_title)
        initRadiusSeekBar()
        subscribeOnAutoArming()
        subscribeOnErrors()
        subscribeOnPermissionAlertsForChinaDevices()
        // Runs after the observers are registered, so any alerts it restores are shown through the
        // permission-alert observer.
        settingsViewModel.restorePermissionAlertsForChinaDevicesIfNeeded()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        // Returns true for every item, so each menu selection counts as handled, not only home.
        return true
    }

    private fun initRadiusSeekBar() {
        // The controls stay disabled until the first AutoArmingData says the feature works here.
        autoarmingSwitch.isEnabled = false
        seekBar.isEnabled = false
        seekBar.max = MAX_VALUE_FOR_SEEK_BAR
        seekBar.progress = PROGRESS_FOR_SEEK_BAR
        seekBar.incrementProgressBy(INCREMENT_RADIUS)
        seekBar.setOnSeekBarChangeListener(radiusChangeListener)
    }

    private fun subscribeOnAutoArming() = settingsViewModel.autoArming().observe(this, Observer { updateAutoArmingView(it) })

    private fun subscribeOnErrors() = settingsViewModel.error().observe(this, Observer { showErrorAlert(it) })

    private fun subscribeOnPermissionAlertsForChinaDevices() = with(settingsViewModel) {
        // Each emitted list shows one permission alert per entry.
        getPermissionAlertsForChinaDevices().observe(this@SettingsActivity, Observer { alerts -> alerts.forEach { showPermissionAlert(it) } })
    }

    private fun updateAutoArmingView(data: AutoArmingData) {
        autoarmingSwitch.isEnabled = data.isFeatureWorkInSelectPlace
        seekBar.isEnabled = data.isFeatureWorkInSelectPlace
        // When the feature is unavailable, the controls remain disabled and the screen is closed
        // from the alert.
        if (!data.isFeatureWorkInSelectPlace) {
            featureNotWorkInSelectPlaceAlert()
        } else {
            status.setText(if (data.isAutoArmingOn) R.string.settings_on else R.string.settings_off)
            with(autoarmingSwitch) {
                updateSwitchStateAndOnCheckedChangeListener(data.isAutoArmingOn) {
                    onCheckedAutoArmingSwitch(it)
                }
            }
            // Seek bar progress counts steps of INCREMENT_RADIUS above START_VALUE_FOR_RADIUS
            seekBar.progress = (data.radius - START_VALUE_FOR_RADIUS) / INCREMENT_RADIUS
            // Runs after the progress is set, so the label shows the exact radius even when
            // integer division dropped a remainder, for example 305 rather than 300.
            radius.text = data.radius.toString()
        }
    }

    private fun onCheckedAutoArmingSwitch(isAutoArmingOn: Boolean) {
        // The status shows in-progress text until the view model emits fresh AutoArmingData.
        status.setText(if (isAutoArmingOn) R.string.settings_on_progress else R.string.settings_off_progress)
        settingsViewModel.updatePlaceSettings(isAutoArmingOn, radius.text.toString().toInt())
        // Permission alerts are requested only when turning auto-arming on.
        if (isAutoArmingOn) settingsViewModel.showPermissionAlertsForChinaDevices()
    }

    /**
     * The first callback opens the permission's settings intent and records its id as granted. The
     * second records the id as denied.
     */
    private fun showPermissionAlert(data: PermissionData) = permissionAlert(data.messageText, {
        startActivity(data.settingsIntent)
        settingsViewModel.saveGrantedPermissionId(data.id)
    }, {
        settingsViewModel.saveDeniedPermissionId(data.id)
    }, data.icon)

    private fun featureNotWorkInSelectPlaceAlert() = alert("",
            spannable { normal(getString(R.string.settings_activity_strings_auto_arming_not_work_message)) },
            onOkButtonClicked = { finish() })

    private fun showErrorAlert(errorMessage: String) = alert(EMPTY_STRING, spannable { normal(errorMessage) })

    /**
     * The label updates on every progress change, but settings are saved only when a drag ends, so
     * a drag sends one update.
     */
    private val radiusChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Progress 25 gives 25 * 10 + 50 = 300.
            radius.text = (progress * INCREMENT_RADIUS + START_VALUE_FOR_RADIUS).toString()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            settingsViewModel.updatePlaceSettings(autoarmingSwitch.isChecked, radius.text.toString().toInt())
        }
    }

    companion object {
        /**
         * Progress 0..95 maps to a radius of 50..1000.
         */
        private const val MAX_VALUE_FOR_SEEK_BAR = 95
        private const val PROGRESS_FOR_SEEK_BAR = 0
        private const val START_VALUE_FOR_RADIUS = 50
        private const val INCREMENT_RADIUS = 10
        private const val EMPTY_STRING = ""
        /**
         * No new-task flag is added, so the context should be an Activity.
         */
        fun start(context: Context) = context.startActivity(Intent(context, SettingsActivity::class.java))
    }
}
