/*
 * Routes a click to the view model by kind; any kind but 0 or 1 acts as continue.
 */
package unnamed

import android.view.View
import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity

/**
 * The onboarding buttons: 0 skip, 1 back, 2 continue.
 */
class OnboardingClickListener(private val activity: OnboardingActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The view model is looked up on each click.
        val viewModel = activity.viewModel
        when (kind) {
            0 -> viewModel.skip()
            1 -> viewModel.back()
            else -> viewModel.next()
        }
    }
}
