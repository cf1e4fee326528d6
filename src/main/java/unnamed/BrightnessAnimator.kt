/*
 * Animates the controller's shared animatable up to 1 over 225 ms with the standard easing,
 * suspending until it finishes.
 */
package unnamed

import androidx.compose.animation.core.tween

class BrightnessAnimator(private val controller: SuspendStateMachine) {
    suspend fun animate() {
        controller.animatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 225,
                easing = AnimationEasings.standard,
            ),
        )
    }
}
