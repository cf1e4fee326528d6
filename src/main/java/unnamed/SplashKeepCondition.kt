package unnamed

import androidx.core.splashscreen.SplashScreen

/**
 * Keeps the splash on screen; the launch screen finishes once it knows where to go.
 */
class SplashKeepCondition(val kind: Int) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = true
}
