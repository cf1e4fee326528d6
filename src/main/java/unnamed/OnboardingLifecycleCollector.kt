/*
 * Runs an OnboardingStartedBlock for the activity each time the lifecycle reaches STARTED.
 * repeatOnLifecycle cancels the block when the lifecycle drops below STARTED and suspends until
 * the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.auth.onboarding.presentation.OnboardingActivity

public class OnboardingLifecycleCollector public constructor(
    lifecycle: Lifecycle,
    onboardingActivity: OnboardingActivity,
) {
    val lifecycle: Lifecycle = lifecycle
    val activity: OnboardingActivity = onboardingActivity
    suspend fun invokeSuspend() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, OnboardingStartedBlock(null, activity))
    }
}
