/*
 * Contract of the archive time line view. init takes the server time zone offset, setStartTime the
 * archive start, and setEvents and setCursor its marks. The color setters take colors as strings.
 */
package ru.zenriria.cameras.timeLineView

import java.util.Date
import ru.zenriria.cameras.timeLineView.entity.TimeLineEvent

interface ITimeLineView {
    fun setTimeListener(timeListener: TimeLineView.TimeListener)
    fun setStartTime(time: Long)
    fun init(serverTimeZoneOffset: Int)
    fun setCursorColor(color: String)
    fun setTimeLinesColor(color: String)
    fun setTimeTextColor(color: String)
    fun setDateTextColor(color: String)
    fun setDateTextSelectedColor(color: String)
    fun setDividingLinesColor(color: String)
    fun setEventsColor(color: String)
    fun setCursorAndFocus(cursorDate: Date)
    fun setCursor(cursorDate: Date)
    fun setEvents(events: List<TimeLineEvent>)
}
