/*
 * Runs SetupFlowCollector(setup) each time the owner reaches CREATED and cancels it below that
 * state. It suspends until the owner is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun LifecycleCreatedCoroutine(owner: LifecycleOwner, setup: ScreenSetup) = owner.repeatOnLifecycle(
    Lifecycle.State.CREATED,
    SetupFlowCollector(setup)
)
