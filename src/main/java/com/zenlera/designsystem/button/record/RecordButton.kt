/*
 * Shows a round record control that shrinks on touch-down and expands on release, with haptic
 * feedback and a press or release callback to every registered listener. The size preset sets the
 * square dimensions of both the container and the inner image. Child view state is saved inside
 * this view's own Bundle rather than the shared state container. A configuration change can
 * optionally replay the shrink and send a release notification.
 */
package com.zenlera.designsystem.button.record

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.zenlera.designsystem.databinding.RecordButtonBinding
import com.zenlera.smarthome.R
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.RecordButtonListener
import unnamed.RecordButtonSize
import unnamed.SavedStateUtils
import unnamed.StyleableIds
import unnamed.viewBinding

class RecordButton(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, R.attr.record_button_style) {

    private val binding by viewBinding(this, RecordButtonBinding::class.java)

    /**
     * Assigning a preset writes square sizes to the container and image layout params and swaps
     * the image background. The initial MEDIUM value is only stored in the field, so this setter
     * does not apply its sizes until the property is assigned.
     */
    var buttonSize = RecordButtonSize.MEDIUM
        set(value) {
            field = value
            value.containerSize.let {
                binding.root.layoutParams.height = it
                binding.root.layoutParams.width = it
            }
            binding.recordImage.setBackgroundResource(value.backgroundRes)
            value.imageSize.let {
                binding.recordImage.layoutParams.height = it
                binding.recordImage.layoutParams.width = it
            }
        }

    var shrinkOnConfigChange = false

    /**
     * A copy-on-write list, so listeners can be added or removed while a notification loop
     * iterates over its snapshot.
     */
    val listeners = CopyOnWriteArrayList<RecordButtonListener>()

    init {
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.emptyAttrs,
            R.attr.record_button_style,
            R.style.CustomView_Default
        )
            .apply {
                // Touches are handled on the root view. performClick runs on ACTION_UP before the
                // release branch, so click listeners and accessibility still see the tap.
                binding.root.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) v.performClick()
                    when (event.action) {
                        // Returning true for ACTION_DOWN claims the gesture, so the later UP or
                        // CANCEL events reach this listener.
                        MotionEvent.ACTION_DOWN -> {
                            playAnimation(R.anim.shrink_record_button)
                            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                            listeners.forEach { it.onPress() }
                            true
                        }
                        // A cancelled gesture is handled like a release, so the image expands back
                        // and listeners get onRelease.
                        MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                            playAnimation(R.anim.expand_record_button)
                            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                            listeners.forEach { it.onRelease() }
                            true
                        }
                        else -> false
                    }
                }
            }
            .recycle()
    }

    fun playAnimation(animation: Int) {
        // Clearing first stops any running animation, so the new one starts from the current
        // transform.
        binding.recordImage.clearAnimation()
        val loadAnimation = AnimationUtils.loadAnimation(context, animation)
        // fillAfter keeps the final shrink or expand scale after the animation ends.
        loadAnimation.fillAfter = true
        binding.recordImage.startAnimation(loadAnimation)
    }

    // Children's states are kept in the bundle built by onSaveInstanceState
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Only this view's own state goes into the container. Children are stored in the Bundle from
     * onSaveInstanceState, so their ids cannot clash with other views that share the container.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * The Bundle holds the superclass state under super_record_button and the children's states
     * under sparse_state_record_button. onRestoreInstanceState reads the same two keys.
     */
    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable("super_record_button", super.onSaveInstanceState())
            putSparseParcelableArray("sparse_state_record_button", SavedStateUtils.saveChildViewStates(this@RecordButton))
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state that is not a Bundle, including null, goes straight to the superclass.
        when (state) {
            is Bundle -> {
                SavedStateUtils.restoreChildViewStates(this, state, "sparse_state_record_button")
                super.onRestoreInstanceState(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        state.getParcelable(
                            "super_record_button",
                            Parcelable::class.java
                        )
                    } else {
                        state.getParcelable("super_record_button")
                    }
                )
            }
            else -> super.onRestoreInstanceState(state)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // When enabled, a configuration change plays the shrink animation and sends onRelease to
        // every listener.
        if (shrinkOnConfigChange) {
            playAnimation(R.anim.shrink_record_button)
            listeners.forEach { it.onRelease() }
        }
    }
}
