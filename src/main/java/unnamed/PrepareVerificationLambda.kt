/*
 * Passes a VerificationBlock for the activity to repeatOnLifecycle with state STARTED, suspending
 * as long as that call runs.
 */
package unnamed

import com.zenlera.smarthome.feature.intercomactivation.verification.presentation.prepare.PrepareCallVerificationActivity

private suspend fun prepareVerificationLambda(
    lifecycleOwner: LifecycleOwner2,
    activity: PrepareCallVerificationActivity
) = lifecycleOwner.repeatOnLifecycle(
    state = LifecycleState.STARTED,
    block = VerificationBlock(null, activity)
)
