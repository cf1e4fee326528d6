/*
 * Feeds every onboarding state emission to an OnboardingCollector built with the activity and 0.
 */
package unnamed

import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity

class OnboardingStateCollector(private val activity: OnboardingActivity) {
    suspend fun collect() {
        activity.viewModel.state.collect(OnboardingCollector(activity, 0))
    }
}
