/*
 * Draws a horizontal time ruler under a fixed cursor line. It colors each tick by tariff window,
 * archive or record coverage and the min/max range, and labels ticks at the zoom mode's label
 * interval. Touches feed a ScaleGestureDetector and a GestureDetectorCompat whose listeners are
 * built with this view; computeScroll and onTouchEvent then act on the gestureState and the
 * isDragging/isSnapping/isFlinging values those gestures leave. A finished drag or fling ends in
 * listener.seekTimeline with the cursor time. Every draw reports the cursor through onCursorMoved
 * and, once setTimeZoneOffset has been called and no gesture flag is set, may request a padded
 * data range through onVisibleIntervalChanged.
 */
package com.zenlera.smarthome.feature.videoplayer.presentation.timeline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.Scroller

import androidx.core.view.GestureDetectorCompat

import com.zenlera.smarthome.R

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlin.math.abs

import unnamed.CallFeatureFlags
import unnamed.GestureListener
import unnamed.MsInterval
import unnamed.RangeMatcherImpl
import unnamed.RecordInterval
import unnamed.ResourceColors
import unnamed.ScaleListener
import unnamed.ScreenConfMode
import unnamed.ServiceStatusUi
import unnamed.SizeCategory
import unnamed.TimeMillis
import unnamed.TimeRange
import unnamed.TimelineListener
import unnamed.ZoomMode
import unnamed.dp
import unnamed.sp

class TimelineView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, R.attr.timeline_style) {
    // region: mutable and state properties
    private var timeZoneOffset: TimeMillis? = null
    /**
     * Receives cursor reports, padded range requests and seek requests; each call is skipped while
     * this is null.
     */
    var listener: TimelineListener? = null
    /**
     * Days counted back from maxTimestamp; ticks older than that window use tariffProColor, and
     * null turns the check off.
     */
    var availableArchiveDays: Int? = null
    /**
     * Together with maxTimestamp, bounds cursor clamping in setCursorValue and computeScroll and
     * decides which ticks count as in range when coloring.
     */
    var minTimestamp: TimeMillis = TimeMillis(0)
    var maxTimestamp: TimeMillis = TimeMillis(0)
    var recordIntervals: List<RecordInterval> = emptyList()
    var archiveIntervals: List<RecordInterval> = emptyList()
    /**
     * Pixels per timestamp unit; starts at zero and onSizeChanged sets it to minZoomPixels times
     * zoomScale.
     */
    var pixelsPerMs: Float = 0f
    /**
     * Fixed x of the cursor line, view width times cursorRatio; ticks are laid out to its left and
     * right.
     */
    var cursorX: Float = 0f
    var cursorRatio: Float = 0.5f
    /**
     * Pixel gap between adjacent ticks, pixelsPerMs times mode.stepMs; onDraw and
     * getVisibleInterval divide by it to count ticks on each side of the cursor.
     */
    var tickWidth: Float = 0f
    var cursorTimestamp: TimeMillis = TimeMillis(0)
    /**
     * View width divided by baseSpan; pixelsPerMs is derived from it.
     */
    var minZoomPixels: Float = 0f
    /**
     * View width divided by maxSpan.
     */
    var maxZoomPixels: Float = 0f
    /**
     * Multiplier on minZoomPixels; applyMode sets it from a span ratio and multiplies it by
     * zoomFraction.
     */
    var zoomScale: Float = 1f

    /**
     * While any of these three flags is set, onDraw skips range requests; finger release and a
     * finished scroll clear them.
     */
    var isDragging = false
    var isSnapping = false
    var isFlinging = false
    /**
     * Chooses cursorActiveColor over cursorInactiveColor for the cursor line.
     */
    var isHighlighted = false
    var followCursor = true

    /**
     * Last requested range: the visible interval widened by half its length on each side.
     */
    var startVisibleTimestamp: TimeMillis = TimeMillis(0)
        private set
    var endVisibleTimestamp: TimeMillis = TimeMillis(0)
        private set

    // Cache for the last loaded interval
    private var lastLoadedInterval: MsInterval? = null
    /**
     * Half the visible span at the last request, used both as that padding and as the tolerance
     * for skipping a new request.
     */
    private var visibleHalfSpan: Long = 0

    private var tickSize: SizeCategory = SizeCategory.UNDEFINED
    private var mode: ZoomMode = ZoomMode.MODE_5_MIN
    /**
     * Spans of MODE_5_MIN and MODE_MAX_HOUR for the screen configuration, computed once in init.
     */
    private var baseSpan: Long = 0
    private var maxSpan: Long = 0

    private val tickColor: Int
    private val tariffProColor: Int
    private val recordDisabledColor: Int
    private val recordEnabledColor: Int
    private val archiveDisabledColor: Int
    private val archiveEnabledColor: Int
    private val outsideEnabledColor: Int
    private val outsideDisabledColor: Int
    private val labelEnabledColor: Int
    private val labelDisabledColor: Int
    private val cursorActiveColor: Int
    private val cursorInactiveColor: Int
    private val textColor: Int
    private val textDisabledColor: Int
    private val tickDisabledColor: Int

    private var scroller: Scroller? = null
    private val rangeMatcher = RangeMatcherImpl()
    private val tickPaint = Paint()
    private val cursorPaint = Paint()
    private val textPaint = Paint()
    private val indicatorPaint = Paint()

    private val scaleDetector = ScaleGestureDetector(context, ScaleListener(this))
    private val gestureWrapper = GestureDetectorCompat(context, GestureListener(this))

    /**
     * DRAG, ZOOM and PRE_FLING_ZOOM are reset on finger release; SCROLLING persists until the
     * Scroller stops in computeScroll.
     */
    internal enum class GestureState {
        NONE, DRAG, ZOOM, SCROLLING, PRE_FLING_ZOOM
    }

    internal var gestureState = GestureState.NONE

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TimeLineView,
            R.attr.timeline_style,
            R.style.CustomView_Default
        )
        try {
            // Style values index straight into the enum arrays, so a value beyond the last ordinal
            // throws.
            tickSize = SizeCategory.values()[typedArray.getInt(12, 2)]
            mode = ZoomMode.values()[typedArray.getInt(3, ZoomMode.MODE_30_MIN.ordinal)]
            cursorRatio = typedArray.getFloat(2, 0.5f)
            cursorActiveColor = typedArray.getColor(1, Color.RED)
            cursorInactiveColor = typedArray.getColor(0, Color.GRAY)
            outsideEnabledColor = typedArray.getColor(8, Color.GRAY)
            tickColor = typedArray.getColor(4, Color.BLACK)
            outsideDisabledColor = typedArray.getColor(9, Color.GRAY)
            tickDisabledColor = typedArray.getColor(5, Color.BLACK)
            recordEnabledColor = typedArray.getColor(6, Color.GREEN)
            recordDisabledColor = typedArray.getColor(7, Color.GREEN)
            archiveEnabledColor = typedArray.getColor(10, Color.GREEN)
            archiveDisabledColor = typedArray.getColor(11, Color.GREEN)
            labelEnabledColor = typedArray.getColor(16, Color.GRAY)
            textColor = typedArray.getColor(14, Color.BLACK)
            labelDisabledColor = typedArray.getColor(17, Color.GRAY)
            textDisabledColor = typedArray.getColor(15, Color.BLACK)
            tariffProColor = typedArray.getColor(13, ResourceColors.getColor(context, R.color.timeline_tariff_pro_color))
        } finally {
            typedArray.recycle()
            initPaints()

            // Must precede applyMode, which divides baseSpan by the target span.
            baseSpan = ZoomMode.MODE_5_MIN.spanFor(getScreenConfMode())
            maxSpan = ZoomMode.MODE_MAX_HOUR.spanFor(getScreenConfMode())
            // minTimestamp is still its initial zero at this point.
            cursorTimestamp = minTimestamp

            // followCursor true sets zoomScale to baseSpan over the styled mode's span; a mode
            // spanning three times baseSpan gives 1/3.
            applyMode(mode, true, 1f, true)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        // Example: w 1000 and baseSpan 100,000 give minZoomPixels 0.01; zoomScale 0.5 makes
        // pixelsPerMs 0.005, and stepMs 60,000 then gives tickWidth 300.
        cursorX = w * cursorRatio
        minZoomPixels = w / baseSpan.toFloat()
        maxZoomPixels = w / maxSpan.toFloat()
        pixelsPerMs = minZoomPixels * zoomScale
        tickWidth = pixelsPerMs * mode.stepMs
    }

    override fun computeScroll() {
        if (getScroller()?.computeScrollOffset() == true) {
            // The scroller works in pixels from minTimestamp: currX 600 at pixelsPerMs 0.01 maps
            // to 60,000 after minTimestamp.
            getScroller()?.let { s ->
                val newTs = (s.currX.toDouble() / pixelsPerMs).toLong() + minTimestamp.value
                cursorTimestamp = when {
                    newTs < minTimestamp.value -> minTimestamp
                    newTs > maxTimestamp.value -> maxTimestamp
                    else -> TimeMillis(newTs)
                }
                // Redrawing makes the framework call computeScroll again, which keeps the
                // animation running.
                invalidate()
            }
        } else if (gestureState == GestureState.SCROLLING) {
            gestureState = GestureState.NONE
            val visibleSpan = getVisibleInterval()
            listener?.let {
                val seekStart = cursorTimestamp
                // Asks for an exact seek when the cursor is within 1000 of maxTimestamp.
                val forceExact = abs(seekStart.value - maxTimestamp.value) < 1000
                it.seekTimeline(seekStart, forceExact)
            }
            isDragging = false
            isSnapping = false
            isFlinging = false
        }
    }

    override fun onDraw(canvas: Canvas) {
        val labelStep = ServiceStatusUi.toMillis(60)
        // offsetBase is minTimestamp rounded down to a multiple of labelStep; drawTick labels
        // ticks whose distance from it is a multiple of mode.labelIntervalMs.
        val offsetBase = (minTimestamp.value / labelStep) * labelStep
        val visibleSpan = mode.stepMs
        // Cursor 12,345 with stepMs 1,000 gives cursorDiff 345, so tick 12,000 is drawn 345 times
        // pixelsPerMs left of cursorX.
        val cursorDiff = cursorTimestamp.value % visibleSpan
        val baseTs = cursorTimestamp.value - cursorDiff
        val baseX = cursorX - cursorDiff * pixelsPerMs
        // Tick counts round the number of tick widths fitting on each side of the cursor to the
        // nearest whole number.
        val ticksLeft = (cursorX / tickWidth + 0.5f).toInt()
        val baseRightX = baseX + tickWidth
        val ticksRight = ((width - cursorX) / tickWidth + 0.5f).toInt()

        // The left loop starts at the tick at or before the cursor and walks back; the right loop
        // starts one step later and walks forward, so no tick is drawn twice.
        for (i in 0 until ticksLeft) {
            val ts = baseTs - (mode.stepMs * i)
            val x = baseX - (tickWidth * i)
            // nextTickX is always one tickWidth right of x, which is where that tick's label is
            // placed.
            val nextTickX = baseX - (tickWidth * (i - 1))
            drawTick(canvas, ts, x, offsetBase, nextTickX)
        }

        for (i in 0 until ticksRight) {
            val ts = baseTs + (mode.stepMs * i) + mode.stepMs
            val x = baseRightX + (tickWidth * i)
            val nextTickX = baseRightX + (tickWidth * (i + 1))
            drawTick(canvas, ts, x, offsetBase, nextTickX)
        }

        val cursorPosX = cursorX
        drawRectangle(
            canvas = canvas,
            x = cursorPosX,
            width = 2f,
            height = height.toFloat(),
            color = if (isHighlighted) cursorActiveColor else cursorInactiveColor
        )

        // Get current visible time range
        val visibleInterval = getVisibleInterval()
        // Called on every draw, not only when the cursor changes.
        listener?.onCursorMoved(cursorTimestamp, visibleInterval.startMs)

        // Range requests wait for a time zone offset and for every gesture flag to clear.
        if (!isDragging && !isSnapping && !isFlinging && timeZoneOffset != null) {
            val visibleSpan = getVisibleInterval()
            val start = visibleSpan.startMs
            val end = visibleSpan.endMs
            val requestSpan = (end - start) / 2

            // No reload while both edges stay within the margin of the last requested range
            lastLoadedInterval?.let {
                // Example: last visible 7,000..23,000 gives half span 8,000, so nothing is
                // requested while start stays in (-1,000, 15,000) and end in (15,000, 31,000); the
                // return ends onDraw.
                if (start > (it.startMs - visibleHalfSpan) &&
                    start < (it.startMs + visibleHalfSpan) && end > (it.endMs - visibleHalfSpan) && end < (it.endMs + visibleHalfSpan)
                ) {
                    return
                }
            }

            lastLoadedInterval = visibleSpan
            visibleHalfSpan = requestSpan

            // The stored interval is the unpadded visible one while the request is padded:
            // 7,000..23,000 is requested as -1,000..31,000.
            startVisibleTimestamp = TimeMillis(start - requestSpan)
            endVisibleTimestamp = TimeMillis(end + requestSpan)

            listener?.onVisibleIntervalChanged(startVisibleTimestamp, endVisibleTimestamp)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Both detectors see every event before the release handling below.
        scaleDetector.onTouchEvent(event)
        gestureWrapper.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            // && binds tighter than ||, so this seeks when a drag is flagged outside a fling
            // scroll, or when gestureState is DRAG without the drag flag; a fling in SCROLLING is
            // seeked from computeScroll instead.
            if (isDragging && gestureState != GestureState.SCROLLING || !isDragging && gestureState == GestureState.DRAG
            ) {
                val visibleSpan = getVisibleInterval()
                listener?.let {
                    val seekStart = cursorTimestamp
                    val forceExact = abs(seekStart.value - maxTimestamp.value) < 1000
                    it.seekTimeline(seekStart, forceExact)
                }
                isSnapping = false
            }

            isDragging = false
            isFlinging = false

            // SCROLLING is left unchanged so computeScroll can finish the fling.
            if (gestureState == GestureState.DRAG || gestureState == GestureState.ZOOM || gestureState == GestureState.PRE_FLING_ZOOM) {
                gestureState = GestureState.NONE
            }
        }
        // Returns true for every event, so this view keeps receiving the whole touch sequence.
        return true
    }

    fun setCursorValue(cursorValue: TimeMillis) {
        // Outside updates are ignored during any gesture, so a touch-driven cursor is not
        // overwritten.
        if (gestureState != GestureState.NONE) return

        val clamped = when {
            cursorValue.value < minTimestamp.value -> minTimestamp
            cursorValue.value > maxTimestamp.value -> maxTimestamp
            else -> cursorValue
        }
        cursorTimestamp = clamped
        invalidate()
    }

    fun setTickSize(size: SizeCategory) {
        tickSize = size
        invalidate()
    }

    fun setTimeZoneOffset(offset: TimeMillis) {
        timeZoneOffset = offset
    }

    /**
     * Thresholds are tried from the hour mode down; the first one scale exceeds picks the mode,
     * else MODE_5_MIN. With followCursor and updateMode false, zoomScale is only multiplied by
     * zoomFraction and targetMode is stored as is.
     */
    internal fun applyScale(scale: Float, zoomFraction: Float) {
        val screenConfMode = getScreenConfMode()
        val targetMode = when {
            screenConfMode.hourThreshold.compareTo(scale) < 0 -> ZoomMode.MODE_1_HOUR
            screenConfMode.halfHourThreshold.compareTo(scale) < 0 -> ZoomMode.MODE_30_MIN
            screenConfMode.tenMinutesThreshold.compareTo(scale) < 0 -> ZoomMode.MODE_10_MIN
            else -> ZoomMode.MODE_5_MIN
        }
        applyMode(targetMode, false, zoomFraction, false)
    }

    /**
     * Example: stepMs 1,000, cursor 12,345, cursorX 100, tickWidth 20, width 300 give floor
     * 12,000, 5 ticks before and 10 after, so 7,000..23,000.
     */
    private fun getVisibleInterval(): MsInterval {
        val visibleSpan = mode.stepMs
        val baseFloor = (cursorTimestamp.value / visibleSpan) * visibleSpan
        val widthBefore = (cursorX / tickWidth + 0.5f).toInt()
        val widthAfter = ((width - cursorX) / tickWidth + 0.5f).toInt()
        val startVisibleMs = baseFloor - (widthBefore * mode.stepMs)
        val endVisibleMs = baseFloor + mode.stepMs + (widthAfter * mode.stepMs)
        return MsInterval(startMs = startVisibleMs, endMs = endVisibleMs)
    }

    private fun isInInterval(timestamp: Long, intervals: List<RecordInterval>): Boolean {
        // Each tick covers stepMs centred on it: with stepMs 1,000, tick 5,000 covers 4,500..5,500
        // and matches any interval intersecting that; an empty list gives false.
        val margin = mode.stepMs / 2
        val tickStart = timestamp - margin
        val tickEnd = timestamp + margin
        return intervals.any { interval ->
            val intervalRange = TimeRange(interval.start, interval.end)
            val tickRange = TimeRange(tickStart, tickEnd)
            with(rangeMatcher) { intervalRange.intersects(tickRange) }
        }
    }

    /**
     * Height is split into sixths: with height 60, a minor non-BIG tick spans 10..40 and a label
     * tick 10..56; BIG ticks start at 4 and minor ones end at 30.
     */
    private fun tickRect(index: Int, x: Float): RectF = with(RectF()) {
        val effectiveHeight = height.toFloat() / 6
        val lineWidth = 2f
        val heightMax = when (index) {
            0 -> height - 4.0f
            else -> (if (tickSize == SizeCategory.BIG) 3 else 4) * effectiveHeight
        }
        val heightOffset = if (tickSize == SizeCategory.BIG) 4f else effectiveHeight

        // rect (left, top, right, bottom)
        set(
            0f,
            heightOffset,
            lineWidth,
            heightMax
        )

        // Built at the origin, then shifted so its left edge sits at x.
        offset(x, 0f)
        this
    }

    private fun drawTick(canvas: Canvas, timestamp: Long, x: Float, offsetBase: Long, nextTickX: Float) {
        val labelInterval = mode.labelIntervalMs
        // Ticks on the label grid get the taller bar and a time label; the rest get a shorter bar.
        val isLabelTick = (timestamp - offsetBase) % labelInterval == 0L
        if (isLabelTick) {
            updateTickPaint(timestamp)
            val rect = tickRect(0, x)
            canvas.drawRoundRect(rect, rect.width() * 0.5f, rect.width() * 0.5f, tickPaint)
            // Draw label
            val labelY = height.toFloat()
            val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
                // Uses the first zone ID whose raw offset in milliseconds equals timeZoneOffset;
                // an unset offset is looked up as 0, and UTC is used only when no ID matches.
                this.timeZone = TimeZone.getTimeZone(TimeZone.getAvailableIDs(timeZoneOffset?.value?.toInt() ?: 0).firstOrNull() ?: "UTC")
            }
            // Labels inside min/max use the text colors and those outside use the label colors,
            // each with an enabled and a disabled variant.
            val labelColor =
                if (timestamp <= maxTimestamp.value && timestamp >= minTimestamp.value) {
                    if (isEnabled) textColor else textDisabledColor
                } else {
                    if (isEnabled) labelEnabledColor else labelDisabledColor
                }
            textPaint.color = labelColor
            // The label starts 4 px left of the next tick to the right and sits 4 px above the
            // bottom edge.
            canvas.drawText(dateFormat.format(timestamp), nextTickX - 4, labelY - 4, textPaint)
        } else {
            updateTickPaint(timestamp)
            val rect = tickRect(1, x)
            canvas.drawRoundRect(rect, rect.width() * 0.5f, rect.width() * 0.5f, tickPaint)
        }
    }

    private fun updateTickPaint(timestamp: Long) {
        val currentTimestamp = maxTimestamp.value

        // First match wins: ticks older than the archive-days window get tariffProColor even in
        // range; in range, archive coverage beats record coverage; outside the range the outside
        // colors apply.
        val color = when {
            // With availableArchiveDays 7 the cutoff is maxTimestamp minus 604,800,000.
            availableArchiveDays != null &&
                timestamp < (currentTimestamp - availableArchiveDays!! * 24 * 60 * 60 * 1000L) -> tariffProColor
            timestamp <= maxTimestamp.value && timestamp >= minTimestamp.value -> {
                if (isInInterval(timestamp, archiveIntervals)) {
                    if (isEnabled) archiveEnabledColor else archiveDisabledColor
                } else if (isInInterval(timestamp, recordIntervals)) {
                    if (isEnabled) recordEnabledColor else recordDisabledColor
                } else {
                    if (isEnabled) tickColor else tickDisabledColor
                }
            }
            else -> {
                if (isEnabled) outsideEnabledColor else outsideDisabledColor
            }
        }
        tickPaint.color = color
    }

    fun applyMode(targetMode: ZoomMode, followCursor: Boolean, zoomFraction: Float = 1F, updateMode: Boolean = true) {
        val targetSpan = targetMode.spanFor(getScreenConfMode())
        if (followCursor) {
            // Example: a target span four times baseSpan gives zoomScale 0.25 before zoomFraction
            // is applied.
            zoomScale = baseSpan * 1f / targetSpan
        }
        // With updateMode, MODE_MAX_HOUR is stored as MODE_5_MIN and every other mode is kept; the
        // when lists every ZoomMode constant.
        mode = if (updateMode) {
            when (targetMode) {
                ZoomMode.MODE_MAX_HOUR -> ZoomMode.MODE_5_MIN
                ZoomMode.MODE_5_MIN -> ZoomMode.MODE_5_MIN
                ZoomMode.MODE_10_MIN -> ZoomMode.MODE_10_MIN
                ZoomMode.MODE_30_MIN -> ZoomMode.MODE_30_MIN
                ZoomMode.MODE_1_HOUR -> ZoomMode.MODE_1_HOUR
            }
        } else {
            targetMode
        }
        // Applied after the optional reset, so calls without followCursor compound zoomScale.
        zoomScale *= zoomFraction
        // tickWidth follows the new step at the current pixelsPerMs.
        tickWidth = pixelsPerMs * mode.stepMs
        invalidate()
    }

    /**
     * Runs from init after the colors are read, since it copies tickColor, textColor and
     * cursorActiveColor into the paints.
     */
    private fun initPaints() {
        tickPaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL_AND_STROKE
            textAlign = Paint.Align.CENTER
            color = tickColor
            strokeWidth = 2.dp()
        }
        textPaint.apply {
            textAlign = Paint.Align.LEFT
            color = textColor
            textSize = 10.sp()
        }
        cursorPaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL_AND_STROKE
            textAlign = Paint.Align.CENTER
            color = cursorActiveColor
            strokeWidth = 2.dp()
        }
        indicatorPaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL_AND_STROKE
            textAlign = Paint.Align.CENTER
            color = cursorActiveColor
            strokeWidth = 2.dp()
        }
    }

    private fun drawRectangle(
        canvas: Canvas,
        x: Float,
        width: Float,
        height: Float,
        color: Int
    ) {
        // Makes a bar of the given width shifted 1 left of x and inset 4 from top and bottom;
        // nothing is drawn while the view is disabled.
        val rect = RectF().apply {
            set(0f, 4f, width, height - 4)
            offset(x - 1, 0f)
        }
        cursorPaint.color = color
        if (isEnabled) {
            canvas.drawRoundRect(rect, rect.width() * 0.5f, rect.width() * 0.5f, cursorPaint)
        }
    }

    /**
     * Created on first use, so gestures and computeScroll share one Scroller.
     */
    internal fun getScroller(): Scroller? {
        if (scroller == null) {
            scroller = Scroller(context)
        }
        return scroller
    }

    /**
     * Tablets: landscape gives DEFAULT, portrait BIG. Phones: SMALL when the screen counts as
     * small or is landscape, else DEFAULT.
     */
    private fun getScreenConfMode(): ScreenConfMode = if (CallFeatureFlags.isTablet(this)) {
        if (CallFeatureFlags.isLandscape(this)) {
            ScreenConfMode.DEFAULT
        } else {
            ScreenConfMode.BIG
        }
    } else {
        if (CallFeatureFlags.isSmallScreen(context)) {
            ScreenConfMode.SMALL
        } else {
            if (CallFeatureFlags.isLandscape(this)) {
                ScreenConfMode.SMALL
            } else {
                ScreenConfMode.DEFAULT
            }
        }
    }
}
