package unnamed

import androidx.activity.OnBackPressedCallback
import com.zenlera.smarthome.feature.auth.auth.presentation.main.AuthActivity
import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity

/**
 * A screen's back press; kind says which screen: 1 auth, which pops its screens and leaves with
 * the last; 3 onboarding, which goes back a page and leaves the screen from the first one.
 */
class BackPressHandler(private val screen: Any, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            1 -> {
                val activity = screen as AuthActivity
                if (activity.supportFragmentManager.backStackEntryCount > 0) {
                    activity.supportFragmentManager.popBackStack()
                } else {
                    activity.finish()
                }
            }
            3 -> {
                val activity = screen as OnboardingActivity
                if (!activity.viewModel.back()) activity.finish()
            }
            else -> throw IllegalArgumentException("No back press of kind $kind")
        }
    }
}
