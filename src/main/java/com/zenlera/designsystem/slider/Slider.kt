/*
 * Draws a horizontal pill-shaped slider and maps touch positions to a float value between minValue
 * and maxValue. onMeasure places the track between optional side labels or icons and fixes the
 * pixel range minX..maxX. updateThumbPosition turns the value into thumbX, and moveThumb turns a
 * thumb position back into a value. onTouchEvent drives moveThumb during drags and taps, and
 * onDraw paints from thumbX and the rects computed in measure. Positions only mean something after
 * the first measure, because minX and maxX stay zero until then.
 */
package com.zenlera.designsystem.slider

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zenlera.smarthome.R
import kotlin.math.max
import kotlin.math.min
import unnamed.BundleApi33Helper
import unnamed.ColorStateUtils
import unnamed.Interpolation
import unnamed.KeyValuePair
import unnamed.ResourceUtils
import unnamed.SliderActions
import unnamed.SliderListener
import unnamed.Styleable
import unnamed.TypedArrayHelper
import unnamed.TypographyStyle
import unnamed.UiUtils
import unnamed.ValueChangeListener

/**
 * Only the two-argument constructor exists, so an AttributeSet, possibly null, must always be
 * supplied.
 */
class Slider : View {

    companion object {
        /**
         * Pixel sizes are converted from dp once, when the companion is initialised;
         * DEFAULT_HEIGHT caps the measured height and so sets every corner radius.
         */
        val DEFAULT_HEIGHT = UiUtils.dpToPx(24)
        val THUMB_SIZE = UiUtils.dpToPx(22)
        val THUMB_CIRCLE_SIZE = UiUtils.dpToPx(14)
        val ICON_SIZE = UiUtils.dpToPx(24)
        val ICON_MARGIN = UiUtils.dpToPx(14)
        val TRACK_PADDING = UiUtils.dpToPx(1)
        val TEXT_GAP = UiUtils.dpToPx(8)
        val TEXT_PADDING = UiUtils.dpToPx(10)

        /**
         * These Bundle keys are shared by onSaveInstanceState and onRestoreInstanceState, so both
         * must change together.
         */
        private const val STATE = "super_state"
        private const val VALUE_STATE = "value_state"
    }

    var minValue: Float = 0f
        set(value) {
            // Throws unless the new min is below the current max; to move the range from 0..100 to
            // 200..300, set maxValue first, then minValue.
            require(value < maxValue)
            field = value
            updateThumbPosition()
            postInvalidate()
        }

    var maxValue: Float = 100f
        set(value) {
            // Throws unless the new max is above the current min; to lower the range, set minValue
            // first.
            require(value > minValue)
            field = value
            updateThumbPosition()
            postInvalidate()
        }

    /**
     * Neither this field nor the value setter clamps to the range; an out-of-range value only pins
     * the drawn thumb to the nearest end.
     */
    private var currentValue: Float = 50f

    var value: Float
        get() = currentValue
        set(value) {
            currentValue = value
            updateThumbPosition()
            postInvalidate()
        }

    private var trackCornerRadius = 0f
    private var fillCornerRadius = 0f
    private var thumbRadius = 0f
    /**
     * The pixel range the thumb centre may occupy, set in onMeasure.
     */
    private var minX = 0f
    private var maxX = 0f

    /**
     * These record where a drag began, so moves are applied as offsets from the thumb's start
     * instead of jumping to the finger.
     */
    private var touchDownX = 0f
    private var dragStartThumbX = 0f
    private var thumbX = 0f
    /**
     * A non-null listener must also be a SliderListener, because the touch code casts it to reach
     * its screen.
     */
    private var valueListener: ValueChangeListener? = null

    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val thumbCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val trackBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        this@Slider.textAlignment = TEXT_ALIGNMENT_CENTER
        if (!isInEditMode) {
            UiUtils.applyTextStyle(this, context, TypographyStyle.HintM)
        }
    }
    private val textRect = RectF()
    private val backgroundRect = RectF()
    private val trackRect = RectF()
    /**
     * A placeholder square at the top-left is used when an icon is assigned; onMeasure later gives
     * the icons leftIconBounds and rightIconBounds.
     */
    private val iconBounds = Rect(0, 0, ICON_SIZE, ICON_SIZE)
    private val leftIconBounds = Rect(0, 0, ICON_SIZE, ICON_SIZE)
    private val rightIconBounds = Rect()

    private lateinit var trackColor: ColorStateList
    private lateinit var thumbColor: ColorStateList
    private lateinit var thumbCircleColor: ColorStateList
    private lateinit var trackBorderColor: ColorStateList
    private lateinit var iconColor: ColorStateList
    private lateinit var textTextColor: ColorStateList
    private lateinit var textBackgroundColor: ColorStateList
    private var showText: Boolean = false

    private var leftText: String = "0"
    private var leftIcon: Drawable? = null

    private var rightText: String = "100"
    private var rightIcon: Drawable? = null

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, R.attr.slider_style) {
        val styled = context.obtainStyledAttributes(
            attributeSet, Styleable.SLIDER, R.attr.slider_style, R.style.CustomView_Default
        )
        // The indices are positions within Styleable.SLIDER, so reordering that array changes
        // which attribute each line reads.
        trackColor = TypedArrayHelper.getColorStateList(styled, 23)
        thumbColor = TypedArrayHelper.getColorStateList(styled, 21)
        thumbCircleColor = TypedArrayHelper.getColorStateList(styled, 20)
        trackBorderColor = TypedArrayHelper.getColorStateList(styled, 22)
        iconColor = TypedArrayHelper.getColorStateList(styled, 10)
        textTextColor = TypedArrayHelper.getColorStateList(styled, 19)
        textBackgroundColor = TypedArrayHelper.getColorStateList(styled, 18)
        // When showText is true, the side labels replace the icons in both layout and drawing.
        showText = styled.getBoolean(17, false)
        leftText = styled.getString(12) ?: "0"
        rightText = styled.getString(16) ?: "100"
        leftIcon = styled.getDrawable(11)?.apply { setBounds(iconBounds) }
        rightIcon = styled.getDrawable(15)?.apply { setBounds(iconBounds) }

        trackPaint.color = ColorStateUtils.colorForState(trackColor, drawableState)
        trackBorderPaint.color = ColorStateUtils.colorForState(trackBorderColor, drawableState)
        thumbPaint.color = ColorStateUtils.colorForState(thumbColor, drawableState)
        isEnabled = styled.getBoolean(0, true)
        // Padding is cleared because measure and draw place everything from the view's edges and
        // ignore padding.
        setPadding(0, 0, 0, 0)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        styled.recycle()
        // With the defaults 0, 50 and 100 these checks pass; they guard only the initial state.
        require(minValue <= currentValue && currentValue <= maxValue)
        require(minValue < maxValue)
    }

    private fun updateThumbPosition() {
        // The percentage is clamped to 0..1, so for the range 0..100 a value of 25 gives 0.25.
        // Values at or past either end snap thumbX exactly to minX or maxX without interpolation.
        val percentage = max(0f, min((currentValue - minValue) / (maxValue - minValue), 1f))
        thumbX = when {
            currentValue >= maxValue -> maxX
            currentValue <= minValue -> minX
            else -> Interpolation.lerp(maxX, minX, percentage, minX)
        }
    }

    /**
     * Clamps x to the track, then derives the value linearly: with minX 12, maxX 288 and the range
     * 0..100, x = 150 gives 138/276 = 0.5 and the value 50. The early returns keep the listener
     * from hearing unchanged positions or values.
     */
    private fun moveThumb(x: Float) {
        val newX = when {
            x < minX -> minX
            x > maxX -> maxX
            else -> x
        }
        if (newX == thumbX) return
        thumbX = newX
        val percentage = max(0f, min((thumbX - minX) / (maxX - minX), 1f))
        val newValue = minValue + (maxValue - minValue) * percentage
        if (currentValue == newValue) return
        currentValue = newValue

        if (valueListener != null) {
            // Reports each intermediate value to the listener's screen during a drag; the final
            // notifyChange comes on ACTION_UP.
            SliderActions.notifyValue((valueListener as SliderListener).screen, currentValue)
        }
    }

    /**
     * Colours are resolved from drawableState on every frame, so state changes show at the next
     * redraw. The order matters, because each layer paints over the one before it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // draw the background track and border
        trackBorderPaint.color = ColorStateUtils.colorForState(trackBorderColor, drawableState)
        canvas.drawRoundRect(
            backgroundRect.left, backgroundRect.top, backgroundRect.right, backgroundRect.bottom,
            trackCornerRadius, trackCornerRadius, trackBorderPaint
        )

        // draw the fill track
        trackPaint.color = ColorStateUtils.colorForState(trackColor, drawableState)
        canvas.drawRoundRect(
            trackRect.left, trackRect.top, trackRect.right, trackRect.bottom,
            fillCornerRadius, fillCornerRadius, trackPaint
        )

        // draw the thumb
        thumbPaint.color = ColorStateUtils.colorForState(thumbColor, drawableState)
        // The fill runs from the track's left edge to thumbRadius past the thumb centre, so it
        // always covers the thumb position.
        canvas.drawRoundRect(
            trackRect.left, trackRect.top, thumbX + thumbRadius, trackRect.bottom,
            thumbRadius, thumbRadius, thumbPaint
        )

        // draw the thumb circle
        thumbCirclePaint.color = ColorStateUtils.colorForState(thumbCircleColor, drawableState)
        val circleRadius = THUMB_CIRCLE_SIZE * 0.5f
        // The inner knob spans circleRadius on each side of thumbX and is inset vertically by half
        // of circleRadius from the track edges.
        canvas.drawRoundRect(
            thumbX - circleRadius, trackRect.top + circleRadius * 0.5f,
            thumbX + circleRadius, trackRect.bottom - circleRadius * 0.5f,
            circleRadius, circleRadius, thumbCirclePaint
        )

        if (showText) {
            // draw the left and right text background
            textBackgroundPaint.color = ColorStateUtils.colorForState(textBackgroundColor, drawableState)
            // The left label pill runs from the view's left edge to TEXT_GAP before the track; the
            // right pill runs from TEXT_GAP after the track to the view's right edge.
            canvas.drawRoundRect(0f, 0f, backgroundRect.left - TEXT_GAP, backgroundRect.bottom, trackCornerRadius, trackCornerRadius, textBackgroundPaint)
            canvas.drawRoundRect(backgroundRect.right + TEXT_GAP, textRect.top, textRect.right, textRect.bottom, trackCornerRadius, trackCornerRadius, textBackgroundPaint)

            // draw the left and right text
            textPaint.color = ColorStateUtils.colorForState(textTextColor, drawableState)
            // Subtracting half of descent plus ascent centres the glyphs vertically on textRect,
            // because ascent is negative.
            canvas.drawText(
                leftText,
                0f + TEXT_PADDING,
                textRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f,
                textPaint
            )
            canvas.drawText(
                rightText,
                backgroundRect.right + TEXT_PADDING + TEXT_GAP,
                textRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f,
                textPaint
            )
        } else {
            // SRC_ATOP tints the icon's opaque pixels with iconColor and keeps its alpha shape.
            leftIcon?.colorFilter = PorterDuffColorFilter(
                ColorStateUtils.colorForState(iconColor, drawableState),
                PorterDuff.Mode.SRC_ATOP
            )
            leftIcon?.draw(canvas)
            rightIcon?.colorFilter = PorterDuffColorFilter(
                ColorStateUtils.colorForState(iconColor, drawableState),
                PorterDuff.Mode.SRC_ATOP
            )
            rightIcon?.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is replaced by AT_MOST DEFAULT_HEIGHT, so totalHeight below is
        // always DEFAULT_HEIGHT.
        val mHeightMeasureSpec = MeasureSpec.makeMeasureSpec(DEFAULT_HEIGHT, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, mHeightMeasureSpec)
        val totalWidth = MeasureSpec.getSize(widthMeasureSpec)
        val totalHeight = MeasureSpec.getSize(mHeightMeasureSpec).toFloat()
        // Half the height gives pill-shaped ends; the fill's radius is smaller by TRACK_PADDING so
        // the fill sits inside the border.
        trackCornerRadius = totalHeight * 0.5f
        fillCornerRadius = (totalHeight - TRACK_PADDING * 2f) * 0.5f
        thumbRadius = THUMB_SIZE * 0.5f

        textRect.left = 0f
        textRect.top = 0f
        textRect.right = totalWidth.toFloat()
        textRect.bottom = totalHeight
        // The track is squeezed between two barriers on each side. With text shown, each barrier
        // is the label width plus padding and a gap; otherwise it is one icon plus its margin, or
        // nothing.
        val rightBarrier = if (showText) {
            totalWidth - TEXT_PADDING * 2 - TEXT_GAP - textPaint.measureText(rightText)
        } else if (rightIcon != null) {
            totalWidth - ICON_SIZE - ICON_MARGIN.toFloat()
        } else {
            totalWidth.toFloat()
        }
        val leftBarrier = if (showText) {
            TEXT_PADDING * 2 + TEXT_GAP + textPaint.measureText(leftText)
        } else if (leftIcon != null) {
            ICON_SIZE + ICON_MARGIN.toFloat()
        } else {
            0f
        }
        backgroundRect.right = rightBarrier
        backgroundRect.bottom = totalHeight
        backgroundRect.top = 0f
        backgroundRect.left = leftBarrier
        trackRect.right = backgroundRect.right - TRACK_PADDING
        trackRect.bottom = backgroundRect.bottom - TRACK_PADDING
        trackRect.top = backgroundRect.top + TRACK_PADDING
        trackRect.left = backgroundRect.left + TRACK_PADDING

        // Taking each dp constant as its pixel count, height 24 gives fillCornerRadius 11. With no
        // icons and width 300, minX is then 12 and maxX 288, which keeps the thumb clear of the
        // rounded ends.
        minX = backgroundRect.left + fillCornerRadius + TRACK_PADDING
        maxX = backgroundRect.right - fillCornerRadius - TRACK_PADDING

        leftIcon?.setBounds(leftIconBounds)
        // The right icon starts ICON_MARGIN past the track's right edge, at the top of the view.
        val left = (backgroundRect.right + ICON_MARGIN).toInt()
        rightIconBounds.left = left
        rightIconBounds.top = 0
        rightIconBounds.right = left + ICON_SIZE
        rightIconBounds.bottom = ICON_SIZE
        rightIcon?.setBounds(rightIconBounds)
        // This reruns because minX and maxX have just changed, so the thumb follows the value at
        // the new width.
        updateThumbPosition()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleApi33Helper.getSuperState(state)
                } else {
                    @Suppress("DEPRECATION")
                    state.getParcelable<Parcelable>(STATE)
                }
            )
            // Only the value is read back; thumbX changes when updateThumbPosition next runs, as
            // it does in onMeasure.
            currentValue = state.getFloat(VALUE_STATE)
            postInvalidate()
            return
        }
        // Any other Parcelable was not built by onSaveInstanceState here, so it goes straight to
        // View.
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        return UiUtils.createBundle(
            KeyValuePair(STATE, super.onSaveInstanceState()),
            KeyValuePair(VALUE_STATE, currentValue)
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when {
            // A disabled slider falls back to View's handling and never moves the thumb.
            !isEnabled -> return super.onTouchEvent(event)
            event != null && event.action == MotionEvent.ACTION_DOWN -> {
                // Returning true for ACTION_DOWN, through the final return, is what delivers the
                // following MOVE and UP events to this view.
                touchDownX = event.x
                dragStartThumbX = thumbX
                // cancel the screen's running job when a drag starts
                if (valueListener != null) {
                    (valueListener as SliderListener).screen.host?.owner?.controller?.fragment?.viewModel?.job?.cancel(null)
                }
            }
            // Drags count only when the press began inside minX..maxX. The thumb moves by the
            // finger's offset: with the thumb at 100, a press at 110 and a move to 150 give
            // moveThumb(140).
            event != null && event.action == MotionEvent.ACTION_MOVE -> if (minX <= touchDownX && touchDownX <= maxX) {
                moveThumb(dragStartThumbX - (touchDownX - event.x))
                postInvalidate()
            }
            event != null && event.action == MotionEvent.ACTION_UP -> {
                touchDownX = 0f
                // A release inside the track jumps the thumb to the finger, so a plain tap sets
                // the value directly; notifyChange fires whether or not the release is inside.
                if (minX <= event.x && event.x <= maxX) {
                    moveThumb(event.x)
                    valueListener?.notifyChange()
                    postInvalidate()
                } else valueListener?.notifyChange()
            }
            else -> return super.onTouchEvent(event)
        }
        return true
    }

    /**
     * Until the next onMeasure, the icon keeps the top-left placeholder bounds. Only a redraw is
     * posted here, so the track keeps its old width until layout runs again.
     */
    fun setLeftIcon(icon: Drawable?) {
        icon?.setBounds(iconBounds)
        leftIcon = icon
        postInvalidate()
    }

    fun setRightIcon(icon: Drawable?) {
        icon?.setBounds(iconBounds)
        rightIcon = icon
        postInvalidate()
    }

    fun setValueChangeListener(listener: ValueChangeListener?) {
        valueListener = listener
    }

    /**
     * These integer overloads go through the property setters, so the same range checks and thumb
     * updates apply.
     */
    fun setValue(value: Int) {
        this.value = value.toFloat()
    }

    fun setMinValue(value: Int) {
        minValue = value.toFloat()
    }

    fun setMaxValue(value: Int) {
        maxValue = value.toFloat()
    }

    /**
     * The drawable from ResourceUtils passes through setLeftIcon, so its bounds and redraw are
     * handled the same way.
     */
    fun setLeftIconRes(iconRes: Int) {
        setLeftIcon(ResourceUtils.getDrawable(context, iconRes))
    }

    fun setRightIconRes(iconRes: Int) {
        setRightIcon(ResourceUtils.getDrawable(context, iconRes))
    }
}
