package unnamed

import androidx.compose.animation.core.tween

/**
 * Animates scale to 1.0 with a 75 ms tween using jo0.c as the easing.
 */
private suspend fun scaleAnimationCoroutine(controller: SuspendStateMachine) {
    val s = controller.scale
    val f = 1.0f
    val spec = tween<Float>(durationMillis = 75, easing = jo0.c)
    s.animateTo(f, spec)
}
