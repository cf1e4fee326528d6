package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity

/**
 * Onboarding's branch (kind 9) of ActivityResultHandler2, which stays out of the build until the
 * other screens it serves are in: after an OK result the permission grants are read again.
 */
class OnboardingResultCallback(private val kind: Int, private val activity: OnboardingActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (kind == 9 && result.resultCode == Activity.RESULT_OK) {
            activity.viewModel.refreshPermissions()
        }
    }
}
