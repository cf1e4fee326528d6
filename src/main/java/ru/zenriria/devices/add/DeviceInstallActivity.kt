/*
 * Runs the device install flow. Callers open it with start or startForResult, which put the
 * content type and an optional device id into the intent. onCreate reads them back and shows the
 * first DeviceInstallPageFragment in R.id.container. sendResultActivity returns a code to the
 * caller and closes the activity.
 */
package ru.zenriria.devices.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenlera.smarthome.R
import ru.zenriria.core.ext.replaceFragment

class DeviceInstallActivity : AppCompatActivity() {

    lateinit var type: DeviceInstallContent

    /**
     * Stays -1 when no deviceId is given, because start and startForResult add the extra only for
     * a non-null id.
     */
    private var deviceId: Int = BAD_VALUE_DEVICE_ID
    override fun getDeviceId(): Int {
        return deviceId
    }

    fun setDeviceId(deviceId: Int) {
        this.deviceId = deviceId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.devices_device_install_activity)

        // The extra holds type.toString() from the companion's launch methods. valueOf throws
        // IllegalArgumentException if that string matches no constant.
        type = DeviceInstallContent.valueOf(intent.getStringExtra(DEVICE_TYPE))
        deviceId = intent.getIntExtra(DEVICE_ID, BAD_VALUE_DEVICE_ID)

        // A new flow opens at page position 0; a restored one keeps its page.
        if (savedInstanceState == null) {
            replaceFragment(
                DeviceInstallPageFragment.newInstance(type, 0, deviceId),
                R.id.container
            )
        }
    }

    companion object {

        private const val DEVICE_TYPE = "DEVICE_TYPE"
        private const val DEVICE_ID = "DEVICE_ID"
        private const val BAD_VALUE_DEVICE_ID = -1
        /**
         * Public key of the extra that carries the int given to sendResultActivity back to the
         * caller.
         */
        const val RESULT_CODE = "RESULT_CODE"

        fun startForResult(
            activity: Activity,
            requestCode: Int,
            type: DeviceInstallContent,
            deviceId: Int? = null,
            flags: Int? = null
        ) {
            activity.startActivityForResult(
                Intent(activity, DeviceInstallActivity::class.java).also { intent ->
                    intent.putExtra(DEVICE_TYPE, type.toString())
                    deviceId?.let { intent.putExtra(DEVICE_ID, it) }
                    flags?.let { intent.addFlags(it) }
                },
                requestCode
            )
        }

        fun start(
            context: Context,
            type: DeviceInstallContent,
            deviceId: Int? = null,
            flags: Int? = null
        ) {
            context.startActivity(
                Intent(context, DeviceInstallActivity::class.java).also { intent ->
                    intent.putExtra(DEVICE_TYPE, type.toString())
                    deviceId?.let { intent.putExtra(DEVICE_ID, it) }
                    flags?.let { intent.addFlags(it) }
                },
            )
        }
    }

    /**
     * The result is always RESULT_OK, and the outcome travels only in the extra. For example,
     * sendResultActivity(2) returns RESULT_OK with RESULT_CODE = 2.
     */
    fun sendResultActivity(resultCode: Int) {
        val intent = Intent().also {
            it.putExtra(RESULT_CODE, resultCode)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
