/*
 * Seek bar ranging from 0 to MAX whose own listener waits for the user to let go. If the thumb
 * stops short of MAX, it launches animateReset in the view tree's lifecycle scope, which animates
 * progress back to 0 and suspends until the animation ends.
 */
package com.zenlera.designsystem.slider

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.animation.doOnEnd
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Slide to unlock: a thumb let go before the end slides back to the start.
 */
class UnlockSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    init {
        max = MAX
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Nothing runs when the view has no lifecycle owner. Progress 100 counts as
                // unlocked and stays there, while 99 or less slides back.
                if (progress < MAX) findViewTreeLifecycleOwner()?.lifecycleScope?.launch { animateReset() }
            }
        })
    }

    /** Slides the thumb back to the start and returns when it is there. */
    suspend fun animateReset() = suspendCancellableCoroutine { continuation ->
        val animator = ObjectAnimator.ofInt(this, "progress", progress, 0).setDuration(RESET_MS)
        animator.doOnEnd { if (continuation.isActive) continuation.resume(Unit) }
        // Cancelling the coroutine stops the animator. The isActive check above keeps the end
        // callback, which also fires after a cancel, from resuming a continuation that is already
        // cancelled.
        continuation.invokeOnCancellation { animator.cancel() }
        animator.start()
    }

    private companion object {
        const val MAX = 100
        const val RESET_MS = 200L
    }
}
