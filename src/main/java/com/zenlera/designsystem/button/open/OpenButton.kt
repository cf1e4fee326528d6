/*
 * A round 38dp button that, when tapped, runs a suspending action and animates the outcome: it
 * plays an unlock animation, shows a progress indicator while the action runs, then plays a
 * success sequence or an error reset. A click launches a coroutine in the view-tree lifecycle
 * scope, and that coroutine calls playUnlockAnimation, awaits onClickAction and then calls
 * showResult. updateBackground is the shared reset point: it re-registers the internal click
 * listener, rebuilds the state-dependent oval background, shows the start icon again and hides
 * progress. Instance state saves the children's states inside this view's own bundle, and the
 * dispatch overrides keep them out of the parent's container.
 */
package com.zenlera.designsystem.button.open

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenlera.designsystem.databinding.OpenButtonBinding
import com.zenlera.smarthome.R
import kotlin.coroutines.resume
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.OpenResult
import unnamed.dp
import unnamed.getColorAttr
import unnamed.playAnimatedDrawable
import unnamed.restoreChildViewStates
import unnamed.saveChildViewStates
import unnamed.viewBinding

public class OpenButton : FrameLayout {

    private val binding by viewBinding(OpenButtonBinding::class.java)

    /**
     * When this is null a tap does nothing, and the returned OpenResult chooses between the
     * success path and the error path.
     */
    public var onClickAction: (suspend () -> OpenResult)? = null

    /**
     * Black is only a placeholder until the constructor reads the style, and updateBackground
     * reads these fields, so they must be assigned before its first call.
     */
    private var iconTint: Int = Color.BLACK
    private var progressColor: Int = Color.BLACK
    private var enabledBackground: Int = Color.BLACK
    private var rippleColor: Int = Color.BLACK

    private var extraColor: Int = Color.BLACK

    private var disabledBackground: Int = Color.BLACK
    private var disabledTint: Int = Color.BLACK

    public constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, R.attr.open_button_style) {
        // Values come from the XML attrs first, then the open_button_style theme attribute, then
        // CustomView_Default; the array is recycled once all colors are read.
        val style = context.obtainStyledAttributes(
            attrs,
            R.styleable.OpenButton,
            R.attr.open_button_style,
            R.style.CustomView_Default
        )
        layoutParams = LayoutParams(
            38.dp,
            38.dp
        )
        isClickable = true
        isFocusable = true

        iconTint = style.getColorAttr(R.styleable.OpenButton_openButtonIconTint)
        progressColor = style.getColorAttr(R.styleable.OpenButton_openButtonProgressColor)
        enabledBackground = style.getColorAttr(R.styleable.OpenButton_openButtonEnabledBackground)
        rippleColor = style.getColorAttr(R.styleable.OpenButton_openButtonRippleColor)

        extraColor = style.getColorAttr(R.styleable.OpenButton_openButtonExtraColor)

        disabledBackground = style.getColorAttr(R.styleable.OpenButton_openButtonDisabledBackground)
        disabledTint = style.getColorAttr(R.styleable.OpenButton_openButtonDisabledTint)

        style.recycle()

        // This must run after the colors above are set, because it builds the ripple ovals from
        // them and also installs the click listener.
        updateBackground()

        // The icon tint switches with the enabled state, using iconTint when enabled and
        // disabledTint when disabled; setEnabled forwards the flag to the image so this list takes
        // effect.
        val enabledState = intArrayOf(android.R.attr.state_enabled)
        val disabledState = intArrayOf(-android.R.attr.state_enabled)

        val states = arrayOf(
            enabledState,
            disabledState
        )
        val colors = intArrayOf(
            iconTint,
            disabledTint
        )

        with(binding.openImage) {
            this.imageTintList = ColorStateList(states, colors)
        }
        binding.openCircularProgress.setColor(progressColor)
    }

    /**
     * The state-list background chooses its oval from this view's enabled state, and the refresh
     * here also re-registers the click listener.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateBackground()
        with(binding.openImage) {
            isEnabled = enabled
        }
    }

    /**
     * Outside listeners are ignored so that the internal listener cannot be replaced; the class
     * itself sets it through super.setOnClickListener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // clicks are delivered through onClickAction
    }

    /**
     * If no lifecycle owner is found, the tap is dropped; otherwise the work runs in
     * lifecycleScope and is cancelled when that lifecycle is destroyed.
     */
    private val clickListener = View.OnClickListener {
        val action = onClickAction ?: return@OnClickListener
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            playUnlockAnimation()
            showResult(action())
        }
    }

    private fun updateBackground() {
        // This restores the listener that playUnlockAnimation removes, so the button becomes
        // tappable again after each success or error.
        super.setOnClickListener(clickListener)
        // Each state gets a ripple over a filled oval; with a null mask the ripple is clipped to
        // the oval content.
        val stateListDrawable = StateListDrawable()

        val enabledState = intArrayOf(android.R.attr.state_enabled)
        stateListDrawable.addState(
            enabledState,
            RippleDrawable(
                /* color = */ rippleColor.toColorStateList(),
                /* content = */ enabledBackground.makeOval(),
                /* mask= */ null
            )
        )

        val disabledState = intArrayOf(-android.R.attr.state_enabled)
        stateListDrawable.addState(
            disabledState,
            RippleDrawable(
                /* color = */ rippleColor.toColorStateList(),
                /* content = */ disabledBackground.makeOval(),
                /* mask= */ null
            )
        )
        background = stateListDrawable

        // The icon goes back to its first frame at full opacity, and the progress indicator is
        // hidden.
        with(binding) {
            openImage.setImageResource(R.drawable.img_animated_unlock_start)
            openImage.alpha = 1f
            openImage.visibility = View.VISIBLE

            openCircularProgress.visibility = View.GONE
        }
    }

    /**
     * coroutineScope returns only when its launched child is done, so the 1500ms delay starts
     * after the animated drawable finishes, then the icon fades out and everything is reset.
     */
    private suspend fun runOpenSequence() {
        coroutineScope {
            binding.openCircularProgress.visibility = View.GONE
            binding.openImage.visibility = View.VISIBLE
            launch {
                binding.openImage.playAnimatedDrawable(R.drawable.img_animated_unlock_start)
            }
        }

        delay(1500L)

        coroutineScope {
            launch {
                fadeOutImage()
            }
        }
        updateBackground()
    }

    /**
     * Order matters: the view resets first, then the listener is removed so repeat taps are
     * ignored, and progress is shown only after the icon has faded out.
     */
    private suspend fun playUnlockAnimation() {
        updateBackground()
        super.setOnClickListener(null)

        binding.openImage.playAnimatedDrawable(R.drawable.img_animated_unlock_start)
        fadeOutImage()
        with(binding) {
            openCircularProgress.visibility = View.VISIBLE
        }
    }

    /**
     * The success description stays set for the whole open sequence, about 1.5s plus the animation
     * time, and is then cleared.
     */
    private suspend fun showSuccess() {
        setStateDescriptionCompat(
            context.getString(R.string.accessibility_open_door_success_title)
        )

        runOpenSequence()

        setStateDescriptionCompat(null)
    }

    /**
     * On API 30 and later the text goes into the state description; on earlier versions it goes
     * into contentDescription, which the null call afterwards clears.
     */
    private fun setStateDescriptionCompat(sequence: CharSequence?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.setStateDescription(this, sequence)
        } else {
            contentDescription = sequence
        }
    }

    private suspend fun showResult(value: OpenResult) {
        when (value) {
            OpenResult.SUCCESS ->
                showSuccess()
            OpenResult.ERROR ->
                showError()
        }
    }

    /**
     * An error resets the button at once but keeps the error description for 1500ms, so the button
     * can be tapped again during that time.
     */
    private suspend fun showError() {
        setStateDescriptionCompat(
            context.getString(R.string.accessibility_open_door_error_title)
        )

        updateBackground()

        delay(1500L)

        setStateDescriptionCompat(null)
    }

    /**
     * Reattaching puts the icon, the background and the listener back to their idle state,
     * whatever state was left over before.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateBackground()
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // The parent view's state and the children's sparse array are stored under their own keys
        // in a single bundle.
        bundle.putParcelable("super_open_button", super.onSaveInstanceState())
        bundle.putSparseParcelableArray("sparse_state_open_button", saveChildViewStates())
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // States that are not a Bundle go straight to super; otherwise the children are restored
        // first and then the view's own state, read with the type-checked getter on API 33 and
        // later.
        if (state is Bundle) {
            restoreChildViewStates(state, "sparse_state_open_button")
            super.onRestoreInstanceState(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    state.getParcelable("super_open_button", Parcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    state.getParcelable("super_open_button")
                }
            )
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * This turns the color into a solid oval, which becomes the ripple content for each enabled
     * state.
     */
    private fun Int.makeOval(): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            this.setColor(this@makeOval)
        }

    private fun Int.toColorStateList(): ColorStateList {
        return ColorStateList.valueOf(this)
    }

    /**
     * The coroutine suspends until onAnimationEnd resumes it, so the icon fades from alpha 1 to 0
     * over 100ms. The image is then made invisible and set back to alpha 1, so the next time it is
     * shown it appears opaque.
     */
    private suspend fun fadeOutImage() {
        with(binding.openImage) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val animator = ValueAnimator.ofFloat(1f, 0f).apply {
                    duration = 100L
                    startDelay = 0L

                    addListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                continuation.resume(Unit)
                            }
                        }
                    )

                    addUpdateListener {
                        binding.openImage.alpha = it.animatedValue as Float
                    }
                }
                animator.start()
            }
            visibility = View.INVISIBLE
            alpha = 1f
        }
    }

    // child views are saved and restored through the bundle in onSaveInstanceState
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // This matches dispatchSaveInstanceState: only this view's entry is read from the
        // container.
        dispatchThawSelfOnly(container)
    }
}
