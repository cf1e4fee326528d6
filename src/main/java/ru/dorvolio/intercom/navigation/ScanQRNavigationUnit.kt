/*
 * Puts the scanner screen behind the camera permission and fixes the intent extras used to pass a
 * scan back. navigate requests the permission and starts ScannerActivity with the caller's request
 * code once it is granted. setResult stores text and type under fixed keys, and getQRCode reads
 * the text back.
 */
package ru.dorvolio.intercom.navigation

import android.app.Activity
import android.content.Intent
import com.zenlera.smarthome.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import ru.dorvolio.intercom.devices.scan.ScannerActivity
import ru.zenriria.core.ext.toast

class ScanQRNavigationUnit : IScanQRNavigationUnit {

    companion object {
        private const val EXTRA_CODE = "EXTRA_CODE"
        private const val EXTRA_TYPE = "EXTRA_TYPE"
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * On refusal, failedAction runs before the toast; the subscription is kept in
     * compositeDisposable.
     */
    override fun navigate(activity: Activity, requestCode: Int, failedAction: () -> Unit) {
        RxPermissions(activity)
            .request(android.Manifest.permission.CAMERA)
            .subscribe { granted ->
                if (granted) {
                    ScannerActivity.startForResult(activity, requestCode)
                } else {
                    failedAction()
                    activity.toast(R.string.permission_camera_fail)
                }
            }.apply { compositeDisposable.add(this) }
    }

    override fun getQRCode(intent: Intent?): String? {
        // Returns null when the intent is null or has no EXTRA_CODE.
        return intent?.getStringExtra(EXTRA_CODE)
    }

    override fun setResult(activity: Activity, text: String, name: String) {
        val intent = Intent().apply {
            putExtra(EXTRA_CODE, text)
            putExtra(EXTRA_TYPE, name)
        }
        activity.setResult(Activity.RESULT_OK, intent)
    }

}
