/*
 * Runs the holder's fade animator toward 1.0 when the holder is expanded and toward 0.0 otherwise.
 */
package unnamed

class AnimateFadeToggleSuspend(private val holder: FadeHolder) {

    suspend fun invoke() {
        if (holder.expanded) {
            (holder.animator as FadeAnimatorImpl).animate(1.0f)
        } else {
            (holder.animator as FadeAnimatorImpl).animate(0.0f)
        }

    }
}
