package unnamed

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring

class WidgetFadeAnimator(private val animationHost: AnimationHost) {
    suspend fun fade() {
        // The spring counts as settled once alpha is within 0.5 of 0, so it can stop well before
        // fully transparent.
        animationHost.alpha.animateTo(animationSpec = spring(stiffness = 400f, visibilityThreshold = 0.5f), targetValue = 0.0f, sequentialAnimation = true)
    }
}
