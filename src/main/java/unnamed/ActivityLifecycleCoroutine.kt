/*
 * Runs the activity's lifecycle-bound work by passing the owner, the STARTED state and a
 * LifecycleBlock holding the activity to LifecycleUtils.repeatOnLifecycle.
 */
package unnamed

import com.zenlera.smarthome.feature.intercomactivation.activation.presentation.IntercomActivationActivity

public suspend fun observeActivityLifecycle(owner: LifecycleHost, activity: IntercomActivationActivity) {
  val state: LifecycleState = LifecycleState.STARTED
  val block: LifecycleBlock = LifecycleBlock(null, activity)
  LifecycleUtils.repeatOnLifecycle(owner,
      state, block)
}
