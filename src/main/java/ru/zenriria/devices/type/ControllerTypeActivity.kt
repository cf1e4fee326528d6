/*
 * Shows a screen for one smart-home vendor that lists either the device types to install or the
 * vendor's controllers to choose from, rebuilt from the controllers list the interactor emits.
 * onCreate reads the vendor and an optional controller id from the launching intent and subscribes
 * to the devices list. Each emission goes to the vendor's menu method, which clears the `types`
 * container and inflates rows through addDeviceType or addDeviceTypeSecond. A row either opens
 * this activity again with a controller id or starts the install activity for a result. A returned
 * CLOSE_ADD_MASTER_CODE is passed up through every stacked instance, and onResume requests a
 * refresh that can cause another rebuild.
 */
package ru.zenriria.devices.type

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.devices_activity_controller_type.*
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.dorvolio.intercom.core.navigation.WebUrlNavigationUnit
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.core.theme.ControllerTypeActivityTheme
import ru.zenriria.core.ext.alert
import ru.zenriria.core.ext.normal
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.spannable
import ru.zenriria.core.logger.Logger
import ru.zenriria.core.logger.Logger.Tag.METRICS
import ru.zenriria.devices.add.DeviceInstallActivity
import ru.zenriria.devices.add.DeviceInstallContent
import ru.zenriria.devices.entity.ControllerType
import ru.zenriria.devices.entity.SmartHome
import ru.zenriria.devices.entity.SmartHome.DEVICES_LIVICOM
import ru.zenriria.devices.entity.SmartHome.DEVICES_LORA
import ru.zenriria.devices.entity.SmartHome.DEVICES_RUBETEK
import ru.zenriria.devices.entity.State.ACTIVATED
import ru.zenriria.devices.entity.Status
import ru.zenriria.devices.entity.devicesData.ControllersData
import ru.zenriria.devices.entity.devicesData.DeviceType
import ru.zenriria.devices.entity.devicesData.DeviceType.CONTROLLER
import ru.zenriria.devices.interactors.IDevicesInteractor

class ControllerTypeActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra keys. A controller id of BAD_VALUE_CONTROLLER_ID (-1) means no controller
         * was chosen, so the screen lists controllers instead of device types.
         */
        private const val TYPE_DEVICES = "TYPE_DEVICES"
        private const val CONTROLLER_ID = "CONTROLLER_ID"
        private const val ONE_CONTROLLER = 1
        private const val BAD_VALUE_CONTROLLER_ID = -1
        /**
         * Sent in the RESULT_CODE extra to close the add flow. DEFAULT_VALUE (0) is what a missing
         * extra reads as, so it never matches 99.
         */
        const val CLOSE_ADD_MASTER_CODE = 99
        const val RESULT_CODE = "RESULT_CODE"
        const val DEFAULT_VALUE = 0
        /**
         * Used both for the install activity and for nested instances of this activity;
         * onActivityResult does not check which one returned.
         */
        const val REQUEST_CODE = 9999

        /**
         * The controller id extra is only written when non-null, so the receiving instance reads
         * -1 and starts in list mode.
         */
        fun startForResult(activity: Activity, requestCode: Int, type: SmartHome, controllerId: Int? = null) {
            val intent = Intent(activity, ControllerTypeActivity::class.java).apply {
                putExtra(TYPE_DEVICES, type)
                if (controllerId != null) {
                    putExtra(CONTROLLER_ID, controllerId)
                }
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Builds the same intent as startForResult, but the activity is not started for a result,
         * so a result set here does not reach the caller's onActivityResult.
         */
        fun start(context: Context, type: SmartHome, controllerId: Int? = null) {
            val intent = Intent(context, ControllerTypeActivity::class.java).apply {
                putExtra(TYPE_DEVICES, type)
                if (controllerId != null) {
                    putExtra(CONTROLLER_ID, controllerId)
                }
            }
            context.startActivity(intent)
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronisation; these are resolved from Koin on first use,
     * which is from lifecycle callbacks and from the subscribe callback that observeOn moves to
     * the main thread.
     */
    private val styleAttr: ControllerTypeActivityTheme by lazy(LazyThreadSafetyMode.NONE) { get<ControllerTypeActivityTheme>() }
    internal val storage: Storage by lazy(LazyThreadSafetyMode.NONE) { get<Storage>() }
    private val devicesInteractor: IDevicesInteractor by lazy(LazyThreadSafetyMode.NONE) { get<IDevicesInteractor>() }
    private val controllerTypeViewModel: ControllerTypeViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ControllerTypeViewModel>() }

    /**
     * Holds the devices-list subscription until onDestroy clears it.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Placeholder defaults that onCreate overwrites from the intent extras.
     */
    private var type: SmartHome = SmartHome.DEVICES_LIVICOM
    private var controllerId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.devices_activity_controller_type)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.empty)

        // The TYPE_DEVICES extra must be present: a missing value makes this non-null cast throw.
        type = intent.getSerializableExtra(TYPE_DEVICES) as SmartHome
        // If no controller id was passed, this yields -1 and the menus run in list mode.
        controllerId = intent.getIntExtra(CONTROLLER_ID, BAD_VALUE_CONTROLLER_ID)

        // Every emission rebuilds the rows, because each menu method clears `types` before adding
        // to it. observeOn keeps these view changes on the main thread.
        disposables.add(
            devicesInteractor
                .devicesList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (type) {
                        DEVICES_RUBETEK -> menuForDevicesRubetek(controllerId, it.data)
                        DEVICES_LIVICOM -> menuForDevicesLivicom(controllerId, it.data)
                        DEVICES_LORA -> menuForDevicesLora(controllerId, it.data)
                    }
                }, {
                    // errors are ignored
                })
        )
    }

    override fun onDestroy() {
        // Disposes the subscription so no later emission touches the views of a destroyed
        // activity.
        disposables.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the install screen. The refreshed data
        // arrives through the subscription made in onCreate.
        devicesInteractor.updateDevicesForSelectedPlace(storage.selectedPlaceId)
    }

    /**
     * In list mode it takes the first controllers entry for the selected place and keeps activated
     * Rubetek controllers. With 0 it shows only the new-controller row. With 1 it shows four
     * sensor rows bound to that controller, plus the new-controller row. With 2 or more it shows
     * one row per controller (skipping null ids), plus the new-controller row. If no entry matches
     * the place or its data is null, the let is skipped and the current rows stay.
     */
    private fun menuForDevicesRubetek(controllerId: Int, controllersData: List<ControllersData>) {
        setTitle(R.string.devices_device_type_device_rubetek)

        if (controllerId == BAD_VALUE_CONTROLLER_ID) {
            controllersData.firstOrNull { it.placeId == storage.selectedPlaceId }?.data?.filter {
                it.type == ControllerType.RUBETEK && it.state == ACTIVATED
            }?.let {
                // Clearing first stops repeated emissions from stacking duplicate rows.
                types.removeAllViewsInLayout()
                when {
                    it.isEmpty() -> {
                        addDeviceType(CONTROLLER, DEVICES_RUBETEK)
                    }
                    it.size == ONE_CONTROLLER -> {
                        addDeviceType(DeviceType.OPEN_SENSOR, DEVICES_RUBETEK, it[0].id)
                        addDeviceType(DeviceType.FLOOD_SENSOR, DEVICES_RUBETEK, it[0].id)
                        addDeviceType(DeviceType.MOTION_SENSOR, DEVICES_RUBETEK, it[0].id)
                        addDeviceType(DeviceType.SMOKE_DETECTOR, DEVICES_RUBETEK, it[0].id)
                        addDeviceType(CONTROLLER, DEVICES_RUBETEK)
                    }
                    else -> {
                        it.forEach { controller ->
                            controller.id?.let { controllerId ->
                                addDeviceTypeSecond(DEVICES_RUBETEK, controllerId, controller.name)
                            }
                        }
                        addDeviceType(CONTROLLER, DEVICES_RUBETEK)
                    }
                }
            }
        } else {
            // A controller was chosen, so only its sensor rows are shown, without the
            // new-controller row.
            types.removeAllViewsInLayout()
            addDeviceType(DeviceType.OPEN_SENSOR, DEVICES_RUBETEK, controllerId)
            addDeviceType(DeviceType.FLOOD_SENSOR, DEVICES_RUBETEK, controllerId)
            addDeviceType(DeviceType.MOTION_SENSOR, DEVICES_RUBETEK, controllerId)
            addDeviceType(DeviceType.SMOKE_DETECTOR, DEVICES_RUBETEK, controllerId)
        }
    }

    /**
     * Follows the same shape as the Rubetek menu, but with eight device types per controller.
     */
    private fun menuForDevicesLivicom(controllerId: Int, controllersData: List<ControllersData>) {
        setTitle(R.string.devices_device_type_device_livicom)

        if (controllerId == BAD_VALUE_CONTROLLER_ID) {
            controllersData.firstOrNull { it.placeId == storage.selectedPlaceId }?.data?.filter {
                it.type == ControllerType.LIVICOM && it.state == ACTIVATED
            }?.let {
                types.removeAllViewsInLayout()
                when {
                    it.isEmpty() -> {
                        addDeviceType(CONTROLLER, DEVICES_LIVICOM)
                        // Only the empty case gets the shop banner, appended after the controller
                        // row once the view model supplies a URL.
                        subscribeOnBannerUrl()
                    }
                    it.size == ONE_CONTROLLER -> {
                        addDeviceType(DeviceType.OPEN_SENSOR, DEVICES_LIVICOM, it[0].id)
                        addDeviceType(DeviceType.FLOOD_SENSOR, DEVICES_LIVICOM, it[0].id)
                        addDeviceType(DeviceType.MOTION_SENSOR, DEVICES_LIVICOM, it[0].id)
                        addDeviceType(DeviceType.SMOKE_DETECTOR, DEVICES_LIVICOM, it[0].id)
                        addDeviceType(DeviceType.SMART_RELAY, DEVICES_LIVICOM, it[0].id)
                        addDeviceType(DeviceType.SIREN, DEVICES_LIVICOM, it[0].id)
                        addDeviceType(DeviceType.SOCKET, DEVICES_LIVICOM, it[0].id)
                        addDeviceType(DeviceType.WATER_CONTROLLER, DEVICES_LIVICOM, it[0].id)
                        addDeviceType(CONTROLLER, DEVICES_LIVICOM)
                    }
                    else -> {
                        it.forEach { controller ->
                            controller.id?.let { controllerId ->
                                addDeviceTypeSecond(DEVICES_LIVICOM, controllerId, controller.name)
                            }
                        }
                        addDeviceType(CONTROLLER, DEVICES_LIVICOM)
                    }
                }
            }
        } else {
            // This controller-specific mode shows the eight Livicom device rows for the given id
            // and does not show the banner.
            types.removeAllViewsInLayout()
            addDeviceType(DeviceType.OPEN_SENSOR, DEVICES_LIVICOM, controllerId)
            addDeviceType(DeviceType.FLOOD_SENSOR, DEVICES_LIVICOM, controllerId)
            addDeviceType(DeviceType.MOTION_SENSOR, DEVICES_LIVICOM, controllerId)
            addDeviceType(DeviceType.SMOKE_DETECTOR, DEVICES_LIVICOM, controllerId)
            addDeviceType(DeviceType.SMART_RELAY, DEVICES_LIVICOM, controllerId)
            addDeviceType(DeviceType.SIREN, DEVICES_LIVICOM, controllerId)
            addDeviceType(DeviceType.SOCKET, DEVICES_LIVICOM, controllerId)
            addDeviceType(DeviceType.WATER_CONTROLLER, DEVICES_LIVICOM, controllerId)
        }
    }

    /**
     * Only the title is set here. No rows are added and `types` is left unchanged.
     */
    private fun menuForDevicesLora(controllerId: Int, controllersData: List<ControllersData>) {
        setTitle(R.string.devices_device_type_device_lora)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Home goes back through onBackPressed, and the item is still passed to super, whose
        // return value is used.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only RESULT_OK carrying 99 matters. The same code is set on this instance before it
     * finishes. Example: list instance → controller row → nested instance → install returns 99 →
     * nested instance finishes with 99 → list instance receives 99 and finishes too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // Null data gives a null result, which never equals 99.
            val result = data?.getIntExtra(RESULT_CODE, DEFAULT_VALUE)
            if (result == CLOSE_ADD_MASTER_CODE) {
                val intent = Intent().apply { putExtra(RESULT_CODE, CLOSE_ADD_MASTER_CODE) }
                this.setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * The icon comes from the theme for each type, and any type not listed falls back to the
     * controller icon. The text is the new-controller title for CONTROLLER, otherwise the type's
     * own string.
     */
    private fun addDeviceType(type: DeviceType, smartHome: SmartHome, controllerId: Int? = null) {
        val isController = type == CONTROLLER
        LayoutInflater.from(this)
            .inflate(R.layout.devices_device_type_item, types, false)
            .apply {
                findViewById<ImageView>(R.id.icon).setImageResource(
                    when (type) {
                        DeviceType.OPEN_SENSOR -> styleAttr.openSensorIconIs
                        DeviceType.MOTION_SENSOR -> styleAttr.motionSensorIconIs
                        DeviceType.FLOOD_SENSOR -> styleAttr.floodSensorIconIs
                        DeviceType.SMART_RELAY -> styleAttr.smartRelayIconIs
                        DeviceType.SMOKE_DETECTOR -> styleAttr.smokeDetectorIconIs
                        DeviceType.SOCKET -> styleAttr.socketIconIs
                        DeviceType.CONTROLLER -> styleAttr.controllerIconIs
                        DeviceType.SIREN -> styleAttr.sirenIconIs
                        DeviceType.WATER_CONTROLLER -> styleAttr.waterControllerIconIs
                        else -> styleAttr.controllerIconIs
                    }
                )
                findViewById<TextView>(R.id.text).apply {
                    text = resources.getText(if (isController) R.string.devices_new_controller_title else type.strResId)
                }
                // Click behaviour depends on the row kind and on the controller's status at the
                // moment of the click.
                onClick {
                    if (isController) {
                        Logger.log(METRICS, "message" to "703", "vendor" to smartHome.deviceType)
                    }
                    // The status is read from storage.controllers at click time, not from the
                    // emitted list that built the row. A null controllerId or a controller that is
                    // not found leaves status null.
                    val status = storage.controllers
                        .firstOrNull { it.placeId == storage.selectedPlaceId }
                        ?.data?.firstOrNull { it.id == controllerId }?.status

                    // A device row needs its controller ONLINE, so a null or any other status
                    // shows the offline alert. The new-controller row always goes on to
                    // installation, with a null deviceId.
                    if (status != Status.ONLINE && !isController) {
                        val title = getString(R.string.devices_activity_controller_type_alert_title_controller_offline)
                        val message = spannable {
                            normal(getString(R.string.devices_activity_controller_type_alert_message_controller_offline))
                        }
                        val posText = getString(R.string.devices_activity_controller_type_alert_pos_controller_offline)
                        this@ControllerTypeActivity.alert(
                            title,
                            message,
                            posText,
                            { }
                        )
                    } else {
                        // The install screen's result comes back to onActivityResult above, where
                        // a 99 closes this screen.
                        DeviceInstallActivity.startForResult(
                            activity = this@ControllerTypeActivity,
                            requestCode = REQUEST_CODE,
                            type = DeviceInstallContent.fromType(type, smartHome),
                            deviceId = controllerId
                        )
                    }
                }
            }.also {
                // The row was inflated with attachToRoot false, so it takes the container's layout
                // params but must be added explicitly, after the row is configured.
                types.addView(it)
            }
    }

    /**
     * Adds one row per controller, showing the controller's name, which may be null. A click opens
     * this activity for a result with that id, so the new instance takes the controller-specific
     * branch of its menu.
     */
    private fun addDeviceTypeSecond(type: SmartHome, controllerId: Int, controllerName: String?) {
        LayoutInflater.from(this)
            .inflate(R.layout.devices_device_type_item, types, false)
            .apply {
                findViewById<ImageView>(R.id.icon).setImageResource(styleAttr.controllerIconIs)
                findViewById<TextView>(R.id.text).text = controllerName
                onClick {
                    startForResult(this@ControllerTypeActivity, REQUEST_CODE, type, controllerId)
                }
            }.also {
                types.addView(it)
            }
    }

    private fun subscribeOnBannerUrl() {
        // Observers are removed first so repeated empty-state rebuilds do not register extra
        // observers. The new observer still receives the current value if one is set, so each
        // rebuild re-adds exactly one banner after the clear.
        controllerTypeViewModel.shopUrl.removeObservers(this)
        controllerTypeViewModel.shopUrl.observe(this, Observer { url ->
            addShopBanner(url)
        })
    }

    /**
     * The banner is appended at the end of `types`, and a click opens the supplied URL.
     */
    private fun addShopBanner(url: String) {
        LayoutInflater.from(this)
            .inflate(R.layout.know_how_much_ad_banner, types, false)
            .apply {
                onClick {
                    WebUrlNavigationUnit().navigate(this@ControllerTypeActivity, url)
                }
                findViewById<TextView>(R.id.title).text =
                    getString(R.string.know_how_much_ad_description_controller)
            }.also {
                types.addView(it)
            }
    }

}
