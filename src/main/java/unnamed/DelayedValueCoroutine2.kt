/*
 * Spends a fling velocity through a decay motion and returns the velocity left over. Inputs with a
 * magnitude of at most 1 are returned unchanged, so 0.5 gives 0.5 and no motion runs.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

private suspend fun runDelayedValueCoroutine(
    input: Float,
    owner: DelayedOwner,
    holder: DelayedHolder,
): Float {
    if (abs(input) > 1f) {
        var remaining = input
        var lastValue = 0f
        val motionState = createMotionState(28, input)
        try {
            val decaySpec = owner.decaySpec
            runMotion(
                motionState,
                DecayMotion(decaySpec, floatVectorConverter, motionState.valueState.value, motionState.velocityVector),
                Long.MIN_VALUE,
            ) {
                // Each frame hands holder.consume only the change since the previous frame,
                // counted from 0 at the start.
                val delta = currentValue - lastValue
                lastValue = currentValue
                // remaining tracks the latest velocity, which is returned once the motion ends.
                remaining = currentVelocity
                holder.consume(owner, delta)
            }
        } catch (_: CancellationException) {
            // On cancellation the remaining velocity is taken from the motion state.
            remaining = motionState.converter.fromVector(motionState.velocityVector)
        }
        return remaining
    }

    return input
}
