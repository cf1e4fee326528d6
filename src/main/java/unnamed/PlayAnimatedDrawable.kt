/*
 * Sets an image resource and suspends until the drawable reports the end of its animation. The end
 * callback is registered before the animation starts, so the end cannot be missed.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shows the animated drawable and returns once its animation has ended. A drawable that does not
 * animate returns at once.
 */
suspend fun ImageView.playAnimatedDrawable(@DrawableRes res: Int) {
    setImageResource(res)
    val animated = drawable as? android.graphics.drawable.Animatable ?: return
    suspendCancellableCoroutine { continuation ->
        val callback = object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                // Unregistering first means a later run of the same drawable finds no stale
                // callback.
                AnimatedVectorDrawableCompat.unregisterAnimationCallback(drawable, this)
                // The check keeps a resume from reaching a continuation that was already
                // cancelled.
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
        AnimatedVectorDrawableCompat.registerAnimationCallback(this.drawable, callback)
        // Cancelling the caller removes the callback, so a later end does nothing.
        continuation.invokeOnCancellation { AnimatedVectorDrawableCompat.unregisterAnimationCallback(this.drawable, callback) }
        animated.start()
    }
}
