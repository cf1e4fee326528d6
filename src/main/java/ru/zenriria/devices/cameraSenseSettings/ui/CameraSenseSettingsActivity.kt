/*
 * Shows one camera's motion sensitivity on a bar and saves it through the view model. In onCreate,
 * viewState gates the spinner and the save button, getSenseValue for the camera id from the intent
 * fills the bar, and save sends the bar's current progress. Results of the view model's work come
 * back through the router methods as alerts or a toast.
 */
package ru.zenriria.devices.cameraSenseSettings.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import kotlinx.android.synthetic.main.camera_sense_settings_activity.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.zenriria.core.ext.alert
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.devices.cameraSenseSettings.CameraSenseSettingsRouter
import ru.zenriria.devices.cameraSenseSettings.CameraSenseSettingsViewModel

/**
 * A camera's motion sensitivity (the camera settings' sensitivity row): the camera's value on a bar, sent by save.
 */
class CameraSenseSettingsActivity : AppCompatActivity(), CameraSenseSettingsRouter {

    /**
     * parametersOf(this) hands this activity to the view model as its CameraSenseSettingsRouter,
     * which is how showError, offCamera and saved below get called.
     */
    private val viewModel by viewModel<CameraSenseSettingsViewModel> { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.camera_sense_settings_activity)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.sensitivity_motion_sensor)
        senseBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Runs for progress set in code as well as for drags, so the number also follows
                // the loaded value.
                senseValue.text = progress.toString()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        viewModel.viewState.observe(this, Observer {
            // LOADING and SAVING both show the spinner and lock save, so a second save cannot be
            // tapped while one is running.
            progress.visibleOrGone(it != CameraSenseSettingsViewState.LOADED)
            saveButton.isEnabled = it == CameraSenseSettingsViewState.LOADED
        })
        // A missing extra gives -1, which is passed to the view model unchanged.
        viewModel.getSenseValue(intent.getIntExtra(CAMERA_ID, -1)).observe(this, Observer {
            // max is set before progress because SeekBar clamps progress to its max: with the
            // default max of 100, a loaded value of 150 would become 100 in the other order.
            senseBar.max = viewModel.maxValue
            senseBar.progress = it
        })
        saveButton.onClick { viewModel.saveSense(senseBar.progress) }
    }

    /**
     * A null message falls back to the throwable's toString.
     */
    override fun showError(error: Throwable) = alert("", error.message ?: error.toString(), {}, {})

    override fun offCamera() = alert("", getString(R.string.camera_settings_camera_offline), {}, {})

    override fun saved() = Toast.makeText(this, R.string.camera_settings_saved, Toast.LENGTH_SHORT).show()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        // Every menu item is reported as handled, but only Up closes the screen.
        return true
    }

    companion object {
        private const val CAMERA_ID = "CAMERA_ID"

        fun start(context: Context, cameraId: Int) =
            context.startActivity(Intent(context, CameraSenseSettingsActivity::class.java).putExtra(CAMERA_ID, cameraId))
    }
}
