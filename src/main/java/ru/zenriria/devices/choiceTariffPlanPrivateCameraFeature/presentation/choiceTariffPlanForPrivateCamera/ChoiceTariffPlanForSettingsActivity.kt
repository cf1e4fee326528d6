/*
 * Hosts the tariff plan chooser in settings mode. The activity inflates a container layout and
 * places into it a ChoiceTariffPlanFragment created with SETTINGS_PRIVATE_CAMERA. The companion's
 * start launches the activity with an explicit intent.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.choiceTariffPlanForPrivateCamera

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenlera.smarthome.R
import ru.zenriria.core.ext.replaceFragment
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ChoiceTariffPlanTypeScreen

class ChoiceTariffPlanForSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.devices_device_install_activity)
        // This runs only on first creation, so after recreation the restored fragment is kept
        // instead of a duplicate being added.
        if (savedInstanceState == null) replaceFragment(
            ChoiceTariffPlanFragment.newInstance(
                ChoiceTariffPlanTypeScreen.SETTINGS_PRIVATE_CAMERA
            ),
            R.id.container,
            ChoiceTariffPlanFragment::class.java.simpleName
        )
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChoiceTariffPlanForSettingsActivity::class.java))
        }
    }

}
