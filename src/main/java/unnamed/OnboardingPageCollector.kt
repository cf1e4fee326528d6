package unnamed

import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity

/**
 * Collects the page shown from the view model.
 */
class OnboardingPageCollector(private val activity: OnboardingActivity) {
    suspend fun collect() {
        activity.viewModel.page.collect(OnboardingCollector(activity, 2))
    }
}
