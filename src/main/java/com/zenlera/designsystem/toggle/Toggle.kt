/*
 * Switch control drawn by hand: a rounded track and a circular thumb that slides between the
 * centres of the track's end caps. onSizeChanged computes the geometry and marks the view as laid
 * out; only after that do state changes animate, with a 150 ms animator moving the thumb and
 * blending the track color. The checked flag feeds the drawable state, so track and thumb colors
 * resolve from the styled ColorStateLists, and a disabled control can show a lock icon on the
 * thumb.
 */
package com.zenlera.designsystem.toggle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.zenlera.smarthome.R
import unnamed.OnCheckedChangeListener
import unnamed.StyleableIds
import unnamed.colorForState
import unnamed.dp
import unnamed.loadDrawable

class Toggle(context: Context, attrs: AttributeSet?) :
    View(context, attrs, R.attr.toggle_style), Checkable {

    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1f
        style = Paint.Style.FILL
    }

    /**
     * Animated value 0 is the thumb's starting side and 1 the side it moves to, picked from
     * checked, which is already flipped when the animator starts. For offThumbX 16 and onThumbX
     * 36, a value of 0.5 places the thumb at 26 in either direction.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 150L
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Runs on cancel too, so onDraw returns to resolving the track color from the
                // drawable state once the animation stops.
                colorFromAnimation = false
            }
        })
        addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            colorFromAnimation = true
            thumbX = when {
                checked -> when (value) {
                    0f -> offThumbX
                    1f -> onThumbX
                    else -> value * (onThumbX - offThumbX) + offThumbX
                }
                else -> when (value) {
                    0f -> onThumbX
                    1f -> offThumbX
                    else -> onThumbX - value * (onThumbX - offThumbX)
                }
            }

            // Progress is the thumb's position along its travel, 0 at off and 1 at on, so the
            // blended track color follows the thumb in both directions.
            val progress = (thumbX - offThumbX) / (onThumbX - offThumbX)

            trackPaint.color = argbEvaluator.evaluate(
                progress,
                uncheckedTrackColor,
                checkedTrackColor
            ) as Int
            postInvalidate()
        }

    }

    private val argbEvaluator = ArgbEvaluator()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private var checked = false
    /**
     * False until the first size change; before then thumb positions are unknown and nothing
     * animates.
     */
    private var laidOut = false
    private val trackColor: ColorStateList
    private val thumbColor: ColorStateList
    private var colorFromAnimation = false
    private var cornerRadius = 0f
    private var offThumbX = 0f
    private var onThumbX = 0f
    private var thumbRadius = 0f
    private var viewWidth = 0f
    private var viewHeight = 0f
    private var centerY = 0f
    private var thumbX = 0f
    private var changeListener: OnCheckedChangeListener? = null
    private val thumbIconColorFilter: PorterDuffColorFilter
    private var showLockIcon = true
    private var shadowColor = Color.BLACK

    private val checkedTrackColor get() = trackColor.colorForState(intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled))
    private val uncheckedTrackColor get() = trackColor.colorForState(intArrayOf(-android.R.attr.state_checked, android.R.attr.state_enabled))

    fun toggleState() {
        // Before layout the flag flips without animation; onSizeChanged later places the thumb
        // from it.
        if (!laidOut) {
            checked = !checked
            refreshDrawableState()
            changeListener?.onCheckedChanged(this, checked)
        } else {
            // A running animation is cancelled and restarted from 0 in the new direction, and the
            // listener hears the new state after it is set.
            if (animator.isRunning) animator.cancel()
            checked = !checked
            refreshDrawableState()
            animator.start()
            changeListener?.onCheckedChanged(this, checked)
        }
    }

    override fun isChecked() = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot holds either state_checked or its negation, so ColorStateLists can match
        // checked and unchecked entries.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        val stateValue = if (checked) android.R.attr.state_checked else -android.R.attr.state_checked
        return mergeDrawableStates(drawableState, intArrayOf(stateValue))
    }

    override fun onDraw(canvas: Canvas) {
        if (!colorFromAnimation) {
            trackPaint.color = trackColor.colorForState(drawableState)
        }

        canvas.drawRoundRect(0f, 0f, viewWidth, viewHeight, cornerRadius, cornerRadius, trackPaint)

        // The shadow is drawn only while enabled; the software layer set in init lets the shadow
        // layer render on a circle.
        if (isEnabled) thumbPaint.setShadowLayer(SHADOW_RADIUS.toFloat(), 0f, SHADOW_DY.toFloat(), shadowColor)
        else thumbPaint.clearShadowLayer()

        thumbPaint.color = thumbColor.colorForState(drawableState)
        canvas.drawCircle(thumbX, centerY, thumbRadius, thumbPaint)

        if (showLockIcon && !isEnabled) {
            // Disabled controls show an unlock icon when checked and a lock icon otherwise, as an
            // ICON_SIZE square centred on the thumb and tinted with toggleIconTint.
            val icon = if (checked) loadDrawable(R.drawable.ic_unlock) else loadDrawable(R.drawable.ic_lock)
            val top = centerY - ICON_SIZE * 0.5
            val bottom = top + ICON_SIZE
            val left = thumbX - ICON_SIZE * 0.5
            val right = left + ICON_SIZE
            icon.colorFilter = thumbIconColorFilter
            icon.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            icon.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var mWidthMeasureSpec = widthMeasureSpec
        var mHeightMeasureSpec = heightMeasureSpec

        // AT_MOST and UNSPECIFIED sizes become exactly TRACK_WIDTH by TRACK_HEIGHT; exact sizes
        // from the parent are kept.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            mWidthMeasureSpec = MeasureSpec.makeMeasureSpec(TRACK_WIDTH, MeasureSpec.EXACTLY)
        }
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            mHeightMeasureSpec = MeasureSpec.makeMeasureSpec(TRACK_HEIGHT, MeasureSpec.EXACTLY)
        }

        super.onMeasure(mWidthMeasureSpec, mHeightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // With half the height as radius the thumb centres sit on the end-cap centres; at density
        // 1 a 52 by 32 px view gives radius 16, offThumbX 16, onThumbX 36 and centerY 16.
        cornerRadius = h * 0.5f
        thumbRadius = THUMB_SIZE * 0.5f
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
        centerY = (0f + viewHeight) * 0.5f
        offThumbX = 0f + cornerRadius
        onThumbX = viewWidth - cornerRadius
        thumbX = if (checked) onThumbX else offThumbX
        laidOut = true
        postInvalidate()
    }

    override fun setChecked(checked: Boolean) {
        // The same value only redraws and does not notify; a different value goes through
        // toggleState, which notifies the listener.
        if (checked == this.checked) postInvalidate()
        else toggleState()
    }

    fun setOnCheckedChangeListener(changeListener: OnCheckedChangeListener?) {
        this.changeListener = changeListener
    }

    override fun toggle() {
        toggleState()
    }

    // Long clicks are ignored on this view
    override fun setOnLongClickListener(listener: OnLongClickListener?) {

    }

    init {
        val ta = context.obtainStyledAttributes(attrs, StyleableIds.ToggleAttrs, R.attr.toggle_style, R.style.CustomView_Default)
        val isChecked = ta.getBoolean(R.styleable.Toggle_android_checked, false)
        trackColor = ta.getColorStateList(R.styleable.Toggle_toggleTrackColor)
            ?: error("You should set track color")
        thumbColor = ta.getColorStateList(R.styleable.Toggle_toggleThumbColor)
            ?: error("You should set thumb color")
        shadowColor = ta.getColor(R.styleable.Toggle_toggleShadowColor, Color.BLACK)
        thumbIconColorFilter = PorterDuffColorFilter(
            ta.getColor(R.styleable.Toggle_toggleIconTint, Color.BLACK),
            PorterDuff.Mode.SRC_ATOP
        )
        trackPaint.color = trackColor.colorForState(drawableState)
        showLockIcon = ta.getBoolean(R.styleable.Toggle_toggleShowLockIcon, true)
        setPadding(0, 0, 0, 0)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Taps before the first layout are ignored; afterwards a tap does what toggleState does
        // once laid out.
        setOnClickListener {
            if (laidOut) {
                if (animator.isRunning) animator.cancel()
                checked = !checked
                this.refreshDrawableState()
                animator.start()
                changeListener?.onCheckedChanged(this, checked)
            }
        }
        // Applies the XML checked value while laidOut is still false, so it flips without
        // animation and no listener is set yet.
        setChecked(isChecked)
        ta.recycle()
    }

    companion object {
        private val ICON_SIZE = 20.dp
        private val SHADOW_RADIUS = 2.5f.dp.toInt()
        private val SHADOW_DY = 3f.dp.toInt()
        private val THUMB_SIZE = 24.dp
        private val TRACK_WIDTH = 52.dp
        private val TRACK_HEIGHT = 32.dp
    }
}
