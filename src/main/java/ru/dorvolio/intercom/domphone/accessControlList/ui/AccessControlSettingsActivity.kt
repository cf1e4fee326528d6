package ru.dorvolio.intercom.domphone.accessControlList.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import kotlinx.android.synthetic.main.access_control_settings_activity.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The settings of a door or of a house camera (the gear on its tile on the devices tab): its name and what the user
 * may do with it, as the tab last stored them in AccessControlSettingsDataInteractor.
 */
class AccessControlSettingsActivity : AppCompatActivity() {

    private val viewModel by viewModel<AccessControlSettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.access_control_settings_activity)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel.getAccessControlSettingsData().observe(this, Observer {
            title = it.name
            allowOpen.isChecked = it.allowOpen
            allowVideo.isChecked = it.allowVideo
            allowCallMobile.isChecked = it.allowCallMobile
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return true
    }

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, AccessControlSettingsActivity::class.java))
    }
}
