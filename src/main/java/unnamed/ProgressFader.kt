/*
 * Suspending block that fades the indicator's alpha to 0 over a 150 ms tween with the fade easing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProgressFader(
    val indicator: ProgressIndicatorState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        indicator.alpha.animateTo(0.0f, AnimationSpecs.tween(150, easing = Easings.fadeEasing))
    }
}
