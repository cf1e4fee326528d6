/*
 * Draws a horizontal time scale into an offscreen bitmap and copies it to the screen: tick marks,
 * time labels, day captions, event bars and a time cursor. The visible window starts at leftDate
 * and spans width / pixelsPerStep * millisecondsPerStep milliseconds; every time-to-pixel
 * conversion here uses that span. A drag pans leftDate, a pinch changes pixelsPerStep and steps
 * through secondScales, and a tap moves the cursor and reports the chosen time to TimeListener.
 * onSizeChanged must run before anything is drawn, since it creates the bitmap. Nothing appears
 * until setCursor or setCursorAndFocus gives leftDate a value, and every later change of leftDate
 * goes through setLeftDate, which keeps the window within bounds.
 */
package ru.zenriria.cameras.timeLineView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlin.math.floor

import ru.zenriria.cameras.timeLineView.entity.TimeLineEvent

import timber.log.Timber

@SuppressLint("NewApi")
class TimeLineView(context: Context, attrs: AttributeSet) : View(context, attrs), ITimeLineView {

    /**
     * Offscreen canvas bound to bitmap. Both are recreated in onSizeChanged, and onDraw paints
     * into them before copying the bitmap to the view's canvas.
     */
    private lateinit var canvas: Canvas
    private lateinit var bitmap: Bitmap

    private var serverTimeZoneOffset: Int = 0 //в секундах

    //Время соответствующее левому краю ленты
    private var leftDate: Date? = null
    //Таймер, переданный плееру
    private var cursorDate: Date? = null
    /**
     * Assigned nowhere except clear(), which resets it to null.
     */
    private var curDate: Date? = null

    /**
     * Height of the lower strip that holds time labels and day captions. It is computed in
     * onSizeChanged as height / 1.5, so it takes up about two thirds of the view.
     */
    private var dayBlockHeight = 0
    private var cursorBlockHeight = 0
    /**
     * Height of the upper strip where the ticks rise. Tick heights are 30, 60 or 80 percent of
     * this value.
     */
    private var scaleBlockHeight = 0

    /**
     * Set on ACTION_DOWN. A move only pans once more than 200 ms have passed since this moment.
     */
    private var lastTouchTime: Long = 0
    /**
     * The x of the last down or move event. On a tap, ACTION_UP converts it into the chosen time.
     */
    private var lastTouchX: Float = -1f

    /**
     * Receives every touch event, including two-finger ones, and changes the zoom through
     * ScaleListener.
     */
    private val scaleGestureDetector = ScaleGestureDetector(context, ScaleListener())

    private var timeListener: TimeListener? = null
    private var cursorColor = "#9aea91"

    //Начало видимых таймлайнов
    private var startTime = System.currentTimeMillis() - 345_600_000L

    /**
     * One entry per day visible in the frame: [start x in px as Float, verbose day String, day of
     * year as Float, day of month Int, month Int]. Rebuilt on every onDraw.
     */
    private val drawDays: ArrayList<ArrayList<Any>> = ArrayList()
    /**
     * Set during the tick loop when the hourly scale reaches noon, so the day caption is drawn
     * there.
     */
    private var centerDayTime = false

    private val timeTextPaint: Paint = Paint(0)
    private val dateTextPaint: Paint = Paint(0)
    private val dateTextSelectedPaint: Paint = Paint(0)
    private val cursorPaint: Paint = Paint(0)
    private var timeLinesPaint: Paint = Paint(0)
    private val dividingLinesPaint: Paint = Paint(0)
    private val eventsPaint: Paint = Paint()

    /**
     * Step sizes in seconds, from fine to coarse. Zooming out moves to the next entry and zooming
     * in to the previous one.
     */
    private val secondScales = longArrayOf(10, 30, 60, 10 * 60, 30 * 60, 60 * 60)
    
    private var minPixelsPerStep = 18f
    private var maxPixelsPerStep = 24f
    /**
     * Milliseconds between two adjacent ticks. It always equals an entry of secondScales times
     * 1000, which the when in onDraw relies on to pick a tick pattern.
     */
    private var millisecondsPerStep: Long = if (secondScales.isNotEmpty()) secondScales[0] * 1_000 else 10_000
    /**
     * Distance in pixels between ticks, kept between minPixelsPerStep and maxPixelsPerStep.
     * Example: width 1080, 24 px and 10 000 ms give a visible span of 1080 / 24 * 10000 = 450 000
     * ms.
     */
    private var pixelsPerStep = maxPixelsPerStep

    private val hhmmssFormat = SimpleDateFormat("HH:mm")
    private val drawCalendar = Calendar.getInstance()

    /**
     * zoomStarted and moveStarted stop ACTION_UP from being taken as a tap after a pinch or a pan.
     */
    private var zoomStarted = false
    private var moveStarted = false
    //Позиция курсора времени за пределами ленты
    private var timelineMoved = false

    /**
     * Intervals to mark as bars, with start and end in seconds. setEvents replaces the whole list.
     */
    private var eventList = ArrayList<TimeLineEvent>()

    init {

        timeTextPaint.run {
            color = Color.parseColor("#787878")
            textSize = 30f
            flags = Paint.ANTI_ALIAS_FLAG
        }

        dateTextPaint.run {
            color = Color.parseColor("#FFFFFF")
            textSize = 30f
            flags = Paint.ANTI_ALIAS_FLAG
        }

        dateTextSelectedPaint.run {
            color = Color.parseColor(cursorColor)
            textSize = 30f
            flags = Paint.ANTI_ALIAS_FLAG
        }

        cursorPaint.run {
            color = Color.RED
            color = Color.parseColor(cursorColor)
            strokeWidth = 7f
        }

        timeLinesPaint.run {
            color = Color.parseColor("#FFFFFF")
            textSize = 25f
            strokeWidth = 2f
            isFakeBoldText = true
        }

        dividingLinesPaint.run {
            color = Color.parseColor("#545454")
            style = Paint.Style.STROKE
            strokeWidth = 1f
        }

        eventsPaint.run {
            color = Color.parseColor(cursorColor)
        }
    }

    override fun setTimeListener(timeListener: TimeListener) {
        this.timeListener = timeListener
    }

    override fun setStartTime(time: Long) {
        this.startTime = time
    }

    @SuppressLint("DefaultLocale")
    override fun init(serverTimeZoneOffset: Int) {
        cursorBlockHeight = 24
        timeLinesPaint.textSize = 20f

        this.serverTimeZoneOffset = serverTimeZoneOffset

        val regions = TimeZone.getAvailableIDs(serverTimeZoneOffset * 1000)

        if (regions != null && regions.isNotEmpty()) {
            hhmmssFormat.timeZone = TimeZone.getTimeZone(regions[0])
            drawCalendar.timeZone = TimeZone.getTimeZone(regions[0])
        }

        invalidate()
    }

    override fun setCursorColor(color: String) {
        cursorPaint.color = Color.parseColor(color)
    }

    override fun setTimeLinesColor(color: String) {
        timeLinesPaint.color = Color.parseColor(color)
    }

    override fun setTimeTextColor(color: String) {
        timeTextPaint.color = Color.parseColor(color)
    }

    override fun setDateTextColor(color: String) {
        dateTextPaint.color = Color.parseColor(color)
    }

    override fun setDateTextSelectedColor(color: String) {
        dateTextSelectedPaint.color = Color.parseColor(color)
    }

    override fun setDividingLinesColor(color: String) {
        dividingLinesPaint.color = Color.parseColor(color)
    }

    override fun setEventsColor(color: String) {
        eventsPaint.color = Color.parseColor(color)
    }

    /**
     * Always moves the window to the new cursor if it lies outside, even after the user has panned
     * away.
     */
    override fun setCursorAndFocus(cursorDate: Date) {
        this.cursorDate = cursorDate
        timeLineMoved(cursorDate)
        invalidate()
    }

    /**
     * Recenters only while timelineMoved is false. During playback the view follows the cursor,
     * but a window the user panned away from is left in place.
     */
    override fun setCursor(cursorDate: Date) {
        this.cursorDate = cursorDate
        if (!timelineMoved) {
            timeLineMoved(cursorDate)
        }
        invalidate()
    }

    /**
     * The first time, once the bitmap exists, this places leftDate so the cursor sits in the
     * middle: date - 1080 / 2 / 24 * 10000 = date - 225 000 ms. Later it only shifts when the
     * cursor is outside the window, and then puts it one step right of center. leftDate gets a
     * fresh Date() first because setLeftDate only writes into an existing object. If the bounds
     * reject the target, leftDate stays at the current time.
     */
    private fun timeLineMoved(date: Date) {
        cursorDate = date
        if (leftDate == null && ::bitmap.isInitialized) {
            leftDate = Date()
            setLeftDate(date.getTime() - (bitmap.width.toDouble() / 2 / pixelsPerStep.toDouble() * millisecondsPerStep.toDouble()).toLong())
        } else if (leftDate != null && ::bitmap.isInitialized) {
            val rightDate = Date(leftDate!!.getTime() + (bitmap.width / pixelsPerStep * millisecondsPerStep).toLong())
            if (leftDate!!.getTime() > date.getTime() || date.getTime() > rightDate.getTime()) {
                leftDate = Date()
                setLeftDate(date.getTime() - millisecondsPerStep - (bitmap.width / pixelsPerStep * millisecondsPerStep).toLong() / 2)
            }
        }
    }

    override fun setEvents(events: List<TimeLineEvent>) {
        eventList.clear()
        eventList.addAll(events)
        invalidate()
    }

    /**
     * Only events with a pointer count other than two go through pan and tap handling. All events
     * still go to the scale detector. Until leftDate is set, events are consumed and ignored.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)

        if (leftDate != null) {

            val pointerCount = event.pointerCount
            if (pointerCount != 2) {
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        lastTouchTime = Calendar.getInstance().timeInMillis
                        lastTouchX = event.x
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (!zoomStarted) {

                            // Dragging right gives a positive diffX, which moves leftDate back and
                            // shows earlier times. At 24 px and 10 s per step, 12 px equals 5000
                            // ms.
                            val diffX = event.x - lastTouchX
                            lastTouchX = event.x

                            val now = Calendar.getInstance()
                            if (now.timeInMillis - lastTouchTime > 200) {
                                moveStarted = true
                                setLeftDate(leftDate!!.getTime() - (diffX / pixelsPerStep * millisecondsPerStep).toLong())
                                // A pan can carry the cursor out of view. This records that, so
                                // setCursor stops recentering.
                                updateTimelineMoved()
                            }

                            invalidate()
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        Timber.i("UP, moveStarted=$moveStarted")
                        // After a pan or pinch, the release only refreshes timelineMoved and does
                        // not pick a time.
                        if (moveStarted || zoomStarted) {
                            updateTimelineMoved()
                        } else {

                            //Устанавливаем таймер и смещаем ленту, если курсор находится за ее границами
                            Timber.i("leftDate=$leftDate, lastTouchX=$lastTouchX, offset=${(lastTouchX / pixelsPerStep * millisecondsPerStep).toLong()}")
                            // The tapped time is the left edge plus the tap x converted to
                            // milliseconds. It is accepted only between startTime and now, and is
                            // then passed on with clearTimeline = false.
                            val date = Date(leftDate!!.getTime() + (lastTouchX / pixelsPerStep * millisecondsPerStep).toLong())
                            if (date.getTime() <= System.currentTimeMillis() && date.getTime() > startTime) {
                                setCursor(date)
                                timeListener?.playCameraArchive(date, false)
                                timelineMoved = false
                            }
                        }
                        moveStarted = false
                        zoomStarted = false
                        invalidate()
                    }
                }
            }

            scaleGestureDetector.onTouchEvent(event)
        }

        return true
    }

    @SuppressLint("DefaultLocale")
    override fun onDraw(c: Canvas) {

        // Clears the offscreen bitmap to transparent, so each frame is drawn from scratch.
        this.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        //Пока не задано время левого края ленты - ничего не отображаем
        if (leftDate == null) {
            c.drawBitmap(
                bitmap,
                Rect(0, 0, bitmap.width, bitmap.height),
                Rect(0, 0, bitmap.width, bitmap.height),
                null
            )
            return
        }

        // Time at the right edge, as a Float in milliseconds.
        val screenEndTime = leftDate!!.getTime().toFloat() + bitmap.width / pixelsPerStep * millisecondsPerStep
        
        eventList.forEach {
            // Event times are in seconds and are converted to milliseconds to match leftDate.
            val pastEnd = it.end * 1_000
            val pastBegin = it.start * 1_000

            if ((pastEnd > leftDate!!.getTime() || pastBegin < screenEndTime)
                || (pastBegin < leftDate!!.getTime() && pastEnd > screenEndTime)
            ) {
                // x = (t - left) / span * width, with span truncated to Long. Example: 225 000 ms
                // after the left edge of a 450 000 ms span on 1080 px gives x = 540. The bar sits
                // just above the day strip and is as tall as a small tick.
                val pastBeginPx = ((pastBegin - leftDate!!.getTime()).toFloat() / (bitmap.width / pixelsPerStep * millisecondsPerStep).toLong() * bitmap.width).toLong()
                val pastEndPx = ((pastEnd - leftDate!!.getTime()).toFloat() / (bitmap.width / pixelsPerStep * millisecondsPerStep).toLong() * bitmap.width).toLong()
                this.canvas.drawRect(
                    pastBeginPx.toFloat(),
                    (bitmap.height - dayBlockHeight - scaleBlockHeight * 30 / 100).toFloat(),
                    pastEndPx.toFloat(),
                    (bitmap.height - dayBlockHeight).toFloat(),
                    eventsPaint
                )
            }
        }

        //Сразу определяем наиболее близкое к левому краю значение с шагом
        val startStep = millisecondsPerStep - leftDate!!.getTime() % millisecondsPerStep

        drawCalendar.setTimeInMillis(leftDate!!.getTime() + startStep)

        drawDays.clear()

        // The day of the first tick starts at x = 0, even if midnight lies before the left edge.
        var firstDay = ArrayList<Any>()
        firstDay.add(0.0f)
        firstDay.add(getVerboseDay(drawCalendar.getTime(), serverTimeZoneOffset))
        firstDay.add(drawCalendar.get(Calendar.DAY_OF_YEAR).toFloat())
        firstDay.add(SimpleDateFormat("d").format(drawCalendar.getTime()).toInt())
        firstDay.add(SimpleDateFormat("M").format(drawCalendar.getTime()).toInt())
        drawDays.add(firstDay)
        var currentStartStepPx = floor(startStep.toFloat() / millisecondsPerStep * pixelsPerStep)

        // Walks drawCalendar and the x position forward together, one step per pass, until the
        // right edge. Each pass picks the height of this tick and its optional label.
        while (currentStartStepPx < bitmap.width) {
            var timeRectHeight = scaleBlockHeight * 30 / 100
            val timeRectMediumHeight = scaleBlockHeight * 60 / 100
            val timeRectBigHeight = scaleBlockHeight * 80 / 100

            var currentTimeString: String? = null

            val curSecond = drawCalendar.get(Calendar.SECOND)
            val curMinute = drawCalendar.get(Calendar.MINUTE)
            val curHour = drawCalendar.get(Calendar.HOUR_OF_DAY)

            centerDayTime = false
            // Per step size, certain boundaries get a big tick with an HH:mm label or a medium
            // tick. Every other tick stays small. Example at 60 000 ms: 10:20 is big and labelled,
            // 10:25 is medium, 10:21 is small. At 3 600 000 ms, midnight is big with no label and
            // noon is medium and brings the day caption.
            when (millisecondsPerStep) {
                10_000L -> {
                    if (curSecond % 60 == 0) {
                        currentTimeString = hhmmssFormat.format(drawCalendar.getTime())
                        timeRectHeight = timeRectBigHeight
                    } else if (curSecond % 30 == 0) {
                        timeRectHeight = timeRectMediumHeight
                    } else if (curSecond % 10 == 0) {

                    }
                }
                30_000L -> {
                    if (curMinute % 5 == 0 && curSecond == 0) {
                        //TODO Добавить проверку наличия данных на этом времени
                        timeRectHeight = timeRectBigHeight
                        currentTimeString = hhmmssFormat.format(drawCalendar.getTime())
                    } else if (curMinute % 1 == 0 && curSecond == 0) {
                        timeRectHeight = timeRectMediumHeight
                    } else if (curSecond % 30 == 0) {

                    }
                }
                60_000L -> {
                    if (curSecond == 0) {
                        if (curMinute % 10 == 0) {
                            //TODO Добавить проверку наличия данных на этом времени
                            timeRectHeight = timeRectBigHeight
                            currentTimeString = hhmmssFormat.format(drawCalendar.getTime())
                        } else if (curMinute % 5 == 0) {
                            timeRectHeight = timeRectMediumHeight
                        }
                    }
                }
                600_000L -> {
                    if (curSecond == 0) {
                        if (curMinute == 0 && curHour % 1 == 0) {
                            //TODO Добавить проверку наличия данных на этом времени
                            timeRectHeight = timeRectBigHeight
                            currentTimeString = hhmmssFormat.format(drawCalendar.getTime())
                        } else if (curMinute % 30 == 0) {
                            timeRectHeight = timeRectMediumHeight
                        }
                    }
                }
                1_800_000L -> {
                    if (curSecond == 0) {
                        if (curHour % 12 == 0 && curMinute == 0) {
                            //TODO Добавить проверку наличия данных на этом времени
                            timeRectHeight = timeRectBigHeight
                            currentTimeString = hhmmssFormat.format(drawCalendar.getTime())
                        } else if (curMinute == 0) {
                            timeRectHeight = timeRectMediumHeight
                        }
                    }
                }
                3_600_000L -> {
                    if (curSecond == 0) {
                        if (curHour == 0 && curMinute == 0) {
                            timeRectHeight = timeRectBigHeight
                        } else if (curHour == 12 && curMinute == 0) {
                            centerDayTime = true
                            timeRectHeight = timeRectMediumHeight
                        }
                    }
                }
            }

            // A tick at midnight starts a new day entry at this x. Later captions and the dividers
            // read it.
            if (curSecond == 0 && curMinute == 0 && curHour == 0) {
                firstDay = ArrayList()
                firstDay.add(currentStartStepPx.toFloat())
                firstDay.add(getVerboseDay(drawCalendar.getTime(), serverTimeZoneOffset))
                firstDay.add(drawCalendar.get(Calendar.DAY_OF_YEAR).toFloat())
                firstDay.add(SimpleDateFormat("d").format(drawCalendar.getTime()).toInt())
                firstDay.add(SimpleDateFormat("M").format(drawCalendar.getTime()).toInt())
                drawDays.add(firstDay)
            }

            cursorDate?.let {
                // The cursor x uses the same time-to-pixel formula as the event bars. It is drawn
                // as a line over the tick strip with a circle at the top.
                val timeX = ((it.getTime() - leftDate!!.getTime()).toFloat() / (bitmap.width / pixelsPerStep * millisecondsPerStep).toLong() * bitmap.width).toLong()
                cursorPaint.strokeWidth = 3f
                this.canvas.drawLine(timeX.toFloat(), 0f, timeX.toFloat(), (bitmap.height - dayBlockHeight).toFloat(), cursorPaint)
                this.canvas.drawCircle(timeX.toFloat(), (scaleBlockHeight / 4).toFloat(), (scaleBlockHeight / 4).toFloat(), cursorPaint)
            }

            if (timeRectHeight > 0) {
                // Ticks and their labels are drawn only after startTime and not in the future.
                // Times outside that range stay blank.
                if (drawCalendar.getTime().getTime() <= System.currentTimeMillis() && drawCalendar.getTime().getTime() > startTime) {
                    this.canvas.drawLine(
                        currentStartStepPx,
                        (bitmap.height - dayBlockHeight).toFloat() - timeRectHeight,
                        currentStartStepPx,
                        (bitmap.height - dayBlockHeight).toFloat(),
                        timeLinesPaint
                    )
                    if (currentTimeString != null && currentTimeString.isNotEmpty()) {
                        // The label is centered on the tick and placed a quarter of dayBlockHeight
                        // below the top of the day strip.
                        this.canvas.drawText(currentTimeString, currentStartStepPx - timeTextPaint.measureText(currentTimeString) / 2f, (bitmap.height - dayBlockHeight).toFloat() + dayBlockHeight / 4, timeTextPaint)
                    }
                }

                // The day caption goes at the noon tick of the most recent day entry. It uses the
                // selected paint when that day and month match the cursor's. cursorDate must be
                // non-null here.
                if (currentTimeString == "12:00" || centerDayTime) {
                    this.canvas.drawText(
                        firstDay[1] as String,
                        currentStartStepPx - timeTextPaint.measureText(firstDay[1] as String) / 1.5f,
                        (bitmap.height - dayBlockHeight / 2).toFloat() + 10,
                        if ((firstDay[3] == SimpleDateFormat("d").format(this.cursorDate!!).toInt()) && (firstDay[4] == SimpleDateFormat("M").format(this.cursorDate!!).toInt())) dateTextSelectedPaint else dateTextPaint
                    )
                }
            }

            currentStartStepPx += pixelsPerStep
            drawCalendar.setTimeInMillis(drawCalendar.getTimeInMillis() + millisecondsPerStep)
        }

        if (drawDays.size > 0) {
            // Draws a separator at the start of the next day for each entry, or at the right edge
            // for the last one. The baseline above the day strip runs across the full width.
            for (i in 0 until drawDays.size) {
                var dayX = bitmap.width.toFloat()
                if (i < drawDays.size - 1) {
                    dayX = drawDays[i + 1][0] as Float
                }
                this.canvas.drawLine(
                    0f, (bitmap.height - dayBlockHeight).toFloat(),
                    bitmap.width.toFloat(), (bitmap.height - dayBlockHeight).toFloat(),
                    timeLinesPaint
                )
                this.canvas.drawLine(dayX.toFloat(), (bitmap.height - dayBlockHeight).toFloat(), dayX.toFloat(), bitmap.height.toFloat(), dividingLinesPaint)

            }
        }

        c.drawBitmap(
            bitmap,
            Rect(0, 0, bitmap.width, bitmap.height),
            Rect(0, 0, bitmap.width, bitmap.height),
            null
        )
    }

    /**
     * Runs only for a positive size. It swaps in a bitmap of the new size and derives the strip
     * heights and text sizes from it. Example: h = 150 gives dayBlockHeight 100, scaleBlockHeight
     * 50, time text size 20 and date text size 25.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (width > 0 && height > 0) {

            if (::bitmap.isInitialized) {
                bitmap.recycle()
            }

            canvas = Canvas()

            bitmap = Bitmap.createBitmap(
                w,
                h,
                Bitmap.Config.ARGB_8888
            )
            canvas.setBitmap(bitmap)
            dayBlockHeight = (bitmap.height.toFloat() / 1.5f).toInt()
            scaleBlockHeight = bitmap.height - dayBlockHeight
            timeTextPaint.textSize = (dayBlockHeight / 5).toFloat()
            dateTextPaint.textSize = (dayBlockHeight / 4).toFloat()
            dateTextSelectedPaint.textSize = (dayBlockHeight / 4).toFloat()
        }
    }

    /**
     * Called on a tap that lands between startTime and now.
     */
    interface TimeListener {

        fun playCameraArchive(time: Date, clearTimeline: Boolean)
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        /**
         * Scales the tick spacing by the pinch factor. Outside the 18 to 24 px range it switches
         * to the neighbouring step size and resets the spacing to the opposite limit. At either
         * end of secondScales the spacing is clamped instead. Example: at 10 s, spacing below 18
         * px becomes 30 s at 24 px.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (!detector.isInProgress) {
                return true
            }
            zoomStarted = true

            //TODO сделать без запоминания старого времени
            //Запоминает старое видимое время
            val oldTime = floor(bitmap.width / pixelsPerStep * millisecondsPerStep).toLong()

            var curScaleSec = pixelsPerStep * detector.scaleFactor
            // Finds the index of the current step size in secondScales.
            var i = 0
            while (i < secondScales.size) {
                if (secondScales[i] * 1_000 == millisecondsPerStep) {
                    break
                }
                ++i
            }

            if (curScaleSec < minPixelsPerStep) {
                if (i < secondScales.size - 1) {
                    curScaleSec = maxPixelsPerStep
                    millisecondsPerStep = secondScales[i + 1] * 1_000
                } else {
                    curScaleSec = minPixelsPerStep
                }
            } else if (curScaleSec > maxPixelsPerStep) {
                if (i > 0) {
                    curScaleSec = minPixelsPerStep
                    millisecondsPerStep = secondScales[i - 1] * 1_000
                } else {
                    curScaleSec = maxPixelsPerStep
                }
            }

            pixelsPerStep = curScaleSec
            // Shifts leftDate back by half the change in span, so the time at the center stays
            // put. Example on 1080 px: the span grows from 450 000 to 1 350 000 ms, so left moves
            // back 450 000 ms and the center stays at left + 225 000.
            setLeftDate(
                leftDate!!.getTime() - floor(
                    floor(bitmap.width / pixelsPerStep * millisecondsPerStep).toLong()
                        .minus(oldTime)
                        .toFloat()
                        .times(bitmap.width.toFloat() / 2)
                        .div(bitmap.width)
                ).toLong()
            )

            updateTimelineMoved()

            invalidate()
            return true
        }
    }

    //Переместили ли ленту за пределы выбранного видео (курсор времени не соответствует по положению режиму просмотра)
    private fun updateTimelineMoved(){
        cursorDate?.let {
            val rightDate = Date(leftDate!!.getTime() + (bitmap.width / pixelsPerStep * millisecondsPerStep).toLong())
            timelineMoved = !(leftDate!!.getTime() <= it.getTime() && it.getTime() <= rightDate.getTime())
        }
    }

    /**
     * Setting leftDate to null blanks the view and ignores touches until setCursor or
     * setCursorAndFocus places the window again.
     */
    fun clear(){
        leftDate = null
        cursorDate = null
        curDate = null
        timelineMoved = false
        zoomStarted = false
        moveStarted = false
        invalidate()
    }

    //Указываем время левой границы ленты и проверяем, чтобы лента не выходила за startTime и текущее время
    private fun setLeftDate(date: Long) {
        if (leftDate != null) {
            if (leftDate!!.getTime() == date) {
                return
            }
            if (date > startTime - (bitmap.width / pixelsPerStep * millisecondsPerStep).toLong() / 2) {
                val rightDate = Date(date + (bitmap.width / pixelsPerStep * millisecondsPerStep).toLong())
                val todayRightDate =
                    Date(System.currentTimeMillis() + (bitmap.width / pixelsPerStep * millisecondsPerStep).toLong() / 2)

                if (rightDate.getTime() <= todayRightDate.getTime()) {
                    leftDate!!.setTime(date)
                }
            }
        }
    }

    /**
     * @param day Текущий день
     * @return Число и название месяца (напр. "23 января")
     */
    private fun getVerboseDay(day: Date, timeZoneOffset: Int): String {
        // The day and month are formatted in the first zone that matches the offset, or in the
        // default zone if there is none. A month outside 1..12 adds no name, and if an exception
        // occurs, whatever was built so far is returned.
        var result = ""
        try {
            val timeZones: Array<String>?
            var dayFormatCurrent = SimpleDateFormat("d")
            timeZones = TimeZone.getAvailableIDs(timeZoneOffset * 1000)
            if (timeZones != null) {
                if (timeZones.isNotEmpty()) {
                    dayFormatCurrent.timeZone = TimeZone.getTimeZone(timeZones[0])
                }
            }
            result = dayFormatCurrent.format(day)
            dayFormatCurrent = SimpleDateFormat("M")
            if (timeZones != null) {
                if (timeZones.isNotEmpty()) {
                    dayFormatCurrent.timeZone = TimeZone.getTimeZone(timeZones[0])
                }
            }
            val month = Integer.parseInt(dayFormatCurrent.format(day))
            result += " "
            when (month) {
                1 -> result += "января"
                2 -> result += "февраля"
                3 -> result += "марта"
                4 -> result += "апреля"
                5 -> result += "мая"
                6 -> result += "июня"
                7 -> result += "июля"
                8 -> result += "августа"
                9 -> result += "сентября"
                10 -> result += "октября"
                11 -> result += "ноября"
                12 -> result += "декабря"
            }
        } catch (e: Exception) {
        }

        return result
    }
}
