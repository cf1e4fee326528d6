/*
 * Screen that lists the kinds of device a user can add. Each time it resumes, it resets the banner
 * flag and asks DeviceTypeViewModel to refresh. Each non-null product list clears the types
 * container and adds a row for a private camera, Livicom or Rubetek when available. It then
 * resubscribes to the shop URL so that one shop banner is appended after those rows. Rows open the
 * camera add flow, the install flow or controller-type selection, the last two for a result. A
 * result carrying CLOSE_ADD_MASTER_CODE also closes this screen.
 */
package ru.zenriria.devices.type

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.zenlera.smarthome.R

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.dorvolio.intercom.core.navigation.WebUrlNavigationUnit
import ru.dorvolio.intercom.core.theme.DeviceTypeActivityTheme
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.logger.Logger
import ru.zenriria.devices.add.DeviceInstallActivity
import ru.zenriria.devices.add.DeviceInstallContent
import ru.zenriria.devices.addMastersFeature.presentation.PrivateCameraAddMasterActivity
import ru.zenriria.devices.entity.ControllerType
import ru.zenriria.devices.entity.SmartHome
import ru.zenriria.devices.entity.devicesData.DeviceType

class DeviceTypeActivity : AppCompatActivity() {

    /**
     * Stops shopUrl emissions from adding a second banner. It is cleared in onResume so the
     * refreshed list can get one again.
     */
    private var bannerAdded = false
    private val styleAttr: DeviceTypeActivityTheme by inject()
    private val deviceTypeViewModel: DeviceTypeViewModel by viewModel()
    /**
     * Read when the banner is tapped, so a tap uses the URL that was stored when the banner was
     * added.
     */
    private var shopBannerUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.devices_device_type_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.devices_device_type_device)
        subscribeOnAvailableProducts()
    }

    override fun onResume() {
        super.onResume()
        // Reset before updateScreen, because a rebuild removes the old banner and the flag must
        // then allow a new one.
        bannerAdded = false
        deviceTypeViewModel.updateScreen()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The home arrow acts as back, and the event is still passed to super, whose result is
        // returned.
        if (item?.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A null intent gives null, and a missing extra gives DEFAULT_VALUE 0. Neither matches
            // 99, so the screen stays open in those cases.
            when (data?.getIntExtra(RESULT_CODE, DEFAULT_VALUE)) {
                CLOSE_ADD_MASTER_CODE -> finish()
            }
        }
    }

    private fun subscribeOnAvailableProducts() {
        deviceTypeViewModel.availableProducts().observe(this, Observer {
            when (it) {
                null -> return@Observer
                else -> {
                    // Removes old rows and the old banner, so every emission rebuilds the list
                    // from nothing.
                    findViewById<LinearLayout>(R.id.types).removeAllViewsInLayout()
                    if (it.privateCamera.available) {
                        addDeviceType(DeviceType.CAMERA)
                    }
                    if (it.livicom.available) {
                        addDeviceType(SmartHome.DEVICES_LIVICOM)
                    }
                    if (it.rubetek.available) {
                        addDeviceType(SmartHome.DEVICES_RUBETEK)
                    }
                    // Subscribed after the rows are added, so the banner ends up below them.
                    subscribeOnBannerUrl()
                }
            }
        })
    }

    /**
     * CONTROLLER and every other non-camera DeviceType share the controller icon. A camera row
     * opens the private-camera add flow, and any other row starts DeviceInstallActivity for a
     * result under REQUEST_CODE.
     */
    private fun addDeviceType(type: DeviceType) {
        // Inflated with the container as parent for layout params but not attached; addView at the
        // end attaches it.
        val view = LayoutInflater.from(this)
            .inflate(R.layout.devices_device_type_item, findViewById<LinearLayout>(R.id.types), false)
        val iconId = when (type) {
            DeviceType.CAMERA -> styleAttr.cameraIconIs
            DeviceType.CONTROLLER -> styleAttr.controllerIconIs
            else -> styleAttr.controllerIconIs
        }
        view.findViewById<ImageView>(R.id.icon).setImageResource(iconId)
        view.findViewById<TextView>(R.id.title).setText(type.strResId)
        when (type) {
            DeviceType.CAMERA -> view.onClick { PrivateCameraAddMasterActivity.start(this) }
            else -> view.onClick {
                DeviceInstallActivity.startForResult(
                    this, REQUEST_CODE,
                    DeviceInstallContent.fromType(type, null)
                )
            }
        }
        findViewById<LinearLayout>(R.id.types).addView(view)
    }

    /**
     * Every SmartHome row uses the controller icon. Livicom, Rubetek and LoRa rows start
     * ControllerTypeActivity for a result, and any other value gets a row that does nothing when
     * tapped.
     */
    private fun addDeviceType(type: SmartHome) {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.devices_device_type_item, findViewById<LinearLayout>(R.id.types), false)
        val iconId = styleAttr.controllerIconIs
        view.findViewById<ImageView>(R.id.icon).setImageResource(iconId)
        view.findViewById<TextView>(R.id.title).setText(type.strResId)
        when (type) {
            SmartHome.DEVICES_LIVICOM -> view.onClick {
                // Livicom taps also log a metrics event whose vendor is the Livicom controller
                // type.
                Logger.log(
                    Logger.Tag.METRICS,
                    "message" to "702",
                    "vendor" to ControllerType.LIVICOM.deviceType
                )
                ControllerTypeActivity.startForResult(this, REQUEST_CODE, type)
            }
            SmartHome.DEVICES_RUBETEK -> {
                // Rubetek's is the last product row added, and it is the only row that hides its
                // delimiter.
                view.findViewById<View>(R.id.delimiter).gone()
                view.onClick { ControllerTypeActivity.startForResult(this, REQUEST_CODE, type) }
            }
            SmartHome.DEVICES_LORA -> view.onClick { ControllerTypeActivity.startForResult(this, REQUEST_CODE, type) }
            else -> {
            }
        }
        findViewById<LinearLayout>(R.id.types).addView(view)
    }

    private fun subscribeOnBannerUrl() {
        // Drops the observer left by an earlier product emission, so repeated rebuilds keep a
        // single banner observer.
        deviceTypeViewModel.shopUrl().removeObservers(this)
        deviceTypeViewModel.shopUrl().observe(this, Observer {
            // LiveData hands its current value to a new observer, so a link that has already
            // loaded adds the banner at once. Later links are ignored until onResume clears the
            // flag.
            if (!bannerAdded) {
                shopBannerUrl = it
                addShopBanner()
            }
        })
    }

    private fun addShopBanner() {
        // The flag is set inside addShopBanner itself, so any call marks the banner as present.
        bannerAdded = true
        val view = LayoutInflater.from(this)
            .inflate(R.layout.know_how_much_ad_banner, findViewById<LinearLayout>(R.id.types), false)
        view.onClick {
            // The field is read at tap time, when it holds the URL stored just before this banner
            // was built.
            WebUrlNavigationUnit().navigate(this, shopBannerUrl)
        }
        view.findViewById<TextView>(R.id.know_how_much_ad_description_default)
            .setText(getString(R.string.know_how_much_ad_description_default))
        findViewById<LinearLayout>(R.id.types).addView(view)
    }

    companion object {
        const val REQUEST_CODE = 9999
        const val CLOSE_ADD_MASTER_CODE = 99
        const val RESULT_CODE = "RESULT_CODE"
        const val DEFAULT_VALUE = 0

        /**
         * The requestCode passed here belongs to the caller and is separate from this screen's
         * REQUEST_CODE for its child screens.
         */
        fun startForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, DeviceTypeActivity::class.java), requestCode)
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, DeviceTypeActivity::class.java))
        }
    }
}
