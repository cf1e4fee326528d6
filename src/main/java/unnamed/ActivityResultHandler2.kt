/*
 * Routes activity-result and permission-request callbacks for many screens through one
 * ActivityResultCallback. It picks a branch by kind and casts target to the screen or host that
 * branch expects. Most branches read an ActivityResult and act only on RESULT_OK. Kinds 2, 4 and
 * 13 read a single permission Boolean, kind 10 reads a map of permission grants, and the fallback
 * branch acts only on RESULT_CANCELED. Each branch then refreshes a list, launches a view-model
 * coroutine, saves a file, fills an input, writes a flag, shows a message or dialog, or finishes
 * the screen. Kind and target must match the branch, or the casts throw ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.wifi.WifiManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.accesskeys.presentation.list.AccessKeysListActivity
import com.zenlera.smarthome.feature.add.master.presentation.AddMasterActivity
import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity
import com.zenlera.smarthome.feature.intercomactivation.activation.presentation.IntercomActivationActivity
import com.zenlera.smarthome.feature.intercomactivation.verification.presentation.choose.ChooseVerificationMethodActivity
import com.zenlera.smarthome.feature.intercomactivation.verification.presentation.prepare.PrepareCallVerificationActivity
import com.zenlera.smarthome.feature.permissions.presentation.PermissionsActivity
import com.zenlera.smarthome.feature.selloffer.presentation.selloffer.SellOfferActivity
import com.zenlera.smarthome.feature.tariffpro.presentation.comparison.TariffComparisonActivity
import kotlinx.coroutines.launch

/**
 * Kind values 0 through 13 each have their own branch; any other value falls through to the last
 * branch. Target is the screen that branch works on.
 */
class ActivityResultHandler2(val kind: Int, val target: Any?) : ActivityResultCallback<Any?> {
    /**
     * The type of output depends on the contract the callback was registered with, so every branch
     * casts it before use. A wrong pairing fails at the cast.
     */
    override fun onActivityResult(output: Any?) {
        when (this.kind) {
            0 -> {
                val activityResult = output as ActivityResult
                // Only a successful return reloads the access key list; a cancelled child screen
                // leaves the list as it is.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    (this.target as AccessKeysListActivity).viewModel.refresh()
                }
            }

            1 -> {
                val activityResult = output as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // This is the child's "data" string extra. With no result Intent or no such
                    // extra it is null, and nothing is launched.
                    val data = activityResult.data?.getStringExtra("data")
                    val viewModel = (this.target as AddMasterActivity).viewModel
                    if (data != null) {
                        // AddMasterResultBlock receives both the view model and the string and
                        // runs in viewModelScope, so it is cancelled if that view model is
                        // cleared.
                        viewModel.viewModelScope.launch(block = AddMasterResultBlock(viewModel, data))
                    }
                }
            }

            2 -> {
                // Kinds 2, 4 and 13 receive a single permission grant as a Boolean instead of an
                // ActivityResult.
                val granted = output as Boolean
                val fragment = this.target as CameraVideoPlayerFragment
                if (granted) {
                    // pendingFile is read when the result arrives; if no file is pending, a grant
                    // does nothing.
                    val file = fragment.pendingFile
                    if (file != null) {
                        fragment.viewModel.saveFile(file)
                    }
                } else {
                    // A denial shows the storage-permission message instead of saving.
                    val message = fragment.getString(R.string.storage_permission_required)
                    fragment.showMessage(message)
                }
            }

            3 -> {
                val activityResult = output as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val activity = this.target as ChooseVerificationMethodActivity
                    // Forwards RESULT_OK to this screen's own caller and then closes the screen.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }

            4 -> {
                val granted = output as Boolean
                val fragment = this.target as ScreenshotFragment
                if (granted) {
                    // Unlike kind 2, no pending file is checked here; save() is called as soon as
                    // permission is granted.
                    fragment.viewModel.save()
                } else {
                    val message = fragment.getString(R.string.storage_permission_required)
                    fragment.showMessage(message)
                }
            }

            5 -> {
                // Retries the Wi-Fi state check a few times before giving up
                for (i in 1 until 7) {
                    // The range 1 until 7 gives six passes. The first pass that finds Wi-Fi
                    // enabled launches WifiEnabledBlock and breaks, so the block launches at most
                    // once. If all six passes see Wi-Fi off, nothing happens.
                    val fragment = this.target as WifiScanFragment
                    // "wifi" is the Context.WIFI_SERVICE name, and the WifiManager is taken from
                    // the application context.
                    val systemService = fragment.requireContext().applicationContext.getSystemService("wifi")
                    if ((systemService as WifiManager).isWifiEnabled) {
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch(block = WifiEnabledBlock(viewModel))
                        break
                    }
                }
            }

            6 -> {
                val activityResult = output as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // This is the extra key of the Google Play services SMS User Consent API,
                    // which carries the full text of the received SMS.
                    val message = activityResult.data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    if (message != null) {
                        // Keeps every digit in its original order, e.g. "Code: 12-34" becomes
                        // "1234". A message with no digits sets an empty input.
                        val code = message.filter { it.isDigit() }
                        (this.target as SmsCodeFragment).binding.codeInput.setText(code)
                    }
                }
            }

            7 -> {
                val activityResult = output as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val activity = this.target as IntercomActivationActivity
                    // Returns the activation's placeId under "place_id", together with RESULT_OK,
                    // to the caller before closing.
                    val intent = Intent().putExtra("place_id", activity.placeId)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }

            8 -> {
                val activityResult = output as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val store = (this.target as SellOfferHost).viewModel.repository.store
                    // Stores true under "SELL_OFFER_WAS_SHOWN" only when the offer screen returns
                    // success; a cancelled offer writes nothing.
                    store.storage.put(Boolean::class.java, true, "SELL_OFFER_WAS_SHOWN")
                }
            }

            9 -> {
                val activityResult = output as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val viewModel = (this.target as OnboardingActivity).viewModel
                    // The result's data is not read; only success triggers OnboardingResultBlock.
                    viewModel.viewModelScope.launch(block = OnboardingResultBlock(viewModel))
                }
            }

            10 -> {
                val permissions = output as Map<String?, Boolean>
                val activity = this.target as PermissionsActivity
                val viewModel = activity.viewModel
                // Launched for every result, whether or not anything was granted, before any
                // denial is examined.
                viewModel.viewModelScope.launch(block = PermissionsResultBlock(viewModel))
                // Only the first denied entry in the map's iteration order is handled. If every
                // permission was granted, the branch ends here.
                val entry = permissions.entries.firstOrNull { !it.value }
                if (entry != null) {
                    val key = entry.key
                    // The dialog appears only when shouldShowRequestPermissionRationale returns
                    // false for the denied permission. A null key is skipped.
                    if (key != null && !activity.shouldShowRequestPermissionRationale(key)) {
                        // Permissions other than these four return from onActivityResult with no
                        // dialog. The chosen text fills the title once and the message twice.
                        val string = when (key) {
                            "android.permission.READ_EXTERNAL_STORAGE" ->
                                activity.getString(R.string.permissions_storage_alert_dialog_text)
                            "android.permission.CAMERA" ->
                                activity.getString(R.string.permissions_camera_alert_dialog_text)
                            "android.permission.RECORD_AUDIO" ->
                                activity.getString(R.string.permissions_microphone_alert_dialog_text)
                            "android.permission.READ_CONTACTS" ->
                                activity.getString(R.string.permissions_contacts_alert_dialog_text)
                            else -> return
                        }
                        // The continue button calls openPermissionsSettings; the remaining
                        // arguments are passed as written.
                        showAlertDialog(
                            activity,
                            activity.getString(R.string.permissions_alert_dialog_title, string),
                            activity.getString(R.string.permissions_alert_dialog_message, string, string),
                            false,
                            activity.getString(R.string.permissions_continue_button_text),
                            null,
                            null,
                            false,
                            activity::openPermissionsSettings,
                            null,
                            DialogAction(17),
                            null,
                            11244
                        )
                    }
                }
            }

            11 -> {
                val activityResult = output as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val activity = this.target as PrepareCallVerificationActivity
                    // Same as kind 3: forwards RESULT_OK to its own caller and closes.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }

            12 -> {
                val activityResult = output as ActivityResult
                // Closes the offer screen only on success, without setting a result for its own
                // caller.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    (this.target as SellOfferActivity).finish()
                }
            }

            13 -> {
                val granted = output as Boolean
                // Same flow as kind 2, applied to the TariffComparisonHost's pending file and
                // message.
                val host = this.target as TariffComparisonHost
                if (granted) {
                    val file = host.pendingFile
                    if (file != null) {
                        host.viewModel.saveFile(file)
                    }
                } else {
                    val message = host.getString(R.string.storage_permission_required)
                    host.showMessage(message)
                }
            }

            else -> {
                // Every kind not matched above lands here. Unlike the other branches, it closes
                // the comparison screen when the child returned RESULT_CANCELED.
                val activityResult = output as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_CANCELED) {
                    (this.target as TariffComparisonActivity).finish()
                }
            }
        }
    }
}
