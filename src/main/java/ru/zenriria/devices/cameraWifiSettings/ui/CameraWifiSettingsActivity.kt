/*
 * Sends a camera's new Wi-Fi name and password through the view model and reports the outcome. The
 * save button reads the camera id from the intent (0 if it is missing) and both fields. A SUCCESS
 * state shows the saved toast and closes the screen; any other state shows the camera offline
 * alert. Errors arrive as (isNew, text) pairs.
 */
package ru.zenriria.devices.cameraWifiSettings.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import kotlinx.android.synthetic.main.camera_wifi_settings_activity.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenriria.core.ext.alert
import ru.zenriria.core.ext.onClick
import ru.zenriria.devices.cameraWifiSettings.CameraWifiSettingsViewModel

/**
 * A camera's Wi-Fi network (the camera settings' Wi-Fi row): the network's name and password, sent to the camera.
 */
class CameraWifiSettingsActivity : AppCompatActivity() {

    private val viewModel by viewModel<CameraWifiSettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.camera_wifi_settings_activity)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.wifi_change)
        viewModel.viewState().observe(this, Observer {
            if (it == CameraWifiSettingsViewState.SUCCESS) {
                Toast.makeText(this, R.string.camera_settings_saved, Toast.LENGTH_SHORT).show()
                // The toast is shown before finish and still appears after the activity closes.
                finish()
            } else alert("", getString(R.string.camera_settings_camera_offline), {}, {})
        })
        // Only errors flagged new open an alert, so an error re-delivered when LiveData is
        // observed again, for example after rotation, is not shown twice; lastErrorIsShow runs
        // from the alert's first callback.
        viewModel.errors().observe(this, Observer { (isNew, text) ->
            if (isNew) alert("", text, { viewModel.lastErrorIsShow() }, {})
        })
        saveButton.onClick {
            // Fields are sent as typed, empty ones included.
            viewModel.setUpWifi(intent.getIntExtra(CAMERA_ID, 0), ssid.text.toString(), password.text.toString())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return true
    }

    companion object {
        private const val CAMERA_ID = "CAMERA_ID"

        fun start(context: Context, cameraId: Int) =
            context.startActivity(Intent(context, CameraWifiSettingsActivity::class.java).putExtra(CAMERA_ID, cameraId))
    }
}
