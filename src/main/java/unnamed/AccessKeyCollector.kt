/*
 * Runs the fragment's AccessKeyLauncher block each time the lifecycle reaches STARTED, cancelling
 * it below that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun AccessKeyCollector(
    lifecycle: Lifecycle,
    fragment: CalendarDialogFragment
): Unit = lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block = fragment.AccessKeyLauncher())
