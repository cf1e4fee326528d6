/*
 * Applies each animation frame to a layout, choosing one of three behaviours by kind and casting
 * target and other to match.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

class ViewHeightAnimatorListener(
    val target: Any,
    val kind: Int,
    val other: Any,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // kind 0 expects a CardVisibilityHolder and a ViewHolder, and kind 1 a ViewModelOwner and
        // an UpdateCallback. Any other kind expects a ValueAnimator and a ConstraintLayout. A
        // mismatched pair fails with ClassCastException.
        when (kind) {
            0 -> {
                // Resizes the card to the animated height and relayouts the visible holder
                val holder = target as CardVisibilityHolder
                val visibleHolder = other as ViewHolder
                val cardView = holder.card
                val params = cardView.layoutParams as ViewGroup.LayoutParams
                val height = animation.animatedValue as Int
                params.height = height
                cardView.layoutParams = params
                visibleHolder.itemView.requestLayout()
            }
            // Wraps the callback and the current animator in an UpdateRunnable and hands it to the
            // owner's post.
            1 ->
                (target as ViewModelOwner).post(
                    UpdateRunnable(other as UpdateCallback, 8, animation),
                )
            else -> {
                // This branch reads the value from target, not from the animation passed in.
                val top = (target as ValueAnimator).animatedValue as Int
                val content = other as ConstraintLayout
                val layoutParams = content.layoutParams
                // A GONE view is shown once the value turns positive: 0 keeps it hidden and 12
                // shows it. This listener never hides the view.
                if (content.visibility == View.GONE && top > 0) {
                    content.visibility = View.VISIBLE
                }
                layoutParams.height = top
                content.layoutParams = layoutParams
            }
        }
    }
}
