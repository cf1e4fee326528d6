package unnamed

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

class WidgetFadeAnimator(private val animationHost: AnimationHost) {
    suspend fun fade() {
        // The spring counts as settled once alpha is within the default displacement threshold of 0,
        // so it runs until the widget is effectively transparent.
        animationHost.alpha.animateTo(animationSpec = spring(stiffness = 400f, visibilityThreshold = Spring.DefaultDisplacementThreshold), targetValue = 0.0f, sequentialAnimation = true)
    }
}
