/*
 * Repeats an AccessKeyMasterLauncher block whenever the lifecycle enters STARTED, cancels it when
 * it drops below, and suspends until the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.accesskeys.presentation.master.AccessKeyMasterActivity

internal suspend fun AccessKeyMasterCollector(
    lifecycle: Lifecycle,
    fragment: AccessKeyMasterActivity
): Unit = lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block = unnamed.AccessKeyMasterLauncher())
