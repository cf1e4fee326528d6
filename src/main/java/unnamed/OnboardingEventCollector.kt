package unnamed

import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity

/**
 * Collects the end of onboarding from the view model.
 */
class OnboardingEventCollector(private val activity: OnboardingActivity) {
    suspend fun collect() {
        activity.viewModel.finished.collect(OnboardingCollector(activity, 1))
    }
}
