package unnamed

import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity

/**
 * Collects the page list from the view model.
 */
class OnboardingPagesCollector(private val activity: OnboardingActivity) {
    suspend fun collect() {
        activity.viewModel.pages.collect(OnboardingCollector(activity, 3))
    }
}
