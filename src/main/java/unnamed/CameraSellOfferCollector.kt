/*
 * Runs the activity's CameraSellOfferLauncher block each time the lifecycle enters STARTED,
 * cancels it on stop, and suspends until the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.selloffer.presentation.cameraselloffer.CameraSellOfferActivity

internal suspend fun CameraSellOfferCollector(
    lifecycle: Lifecycle,
    fragment: CameraSellOfferActivity
): Unit = lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block = fragment.CameraSellOfferLauncher())
