/*
 * Holds the app name and resource ids for colors and drawables used by the camera screens, as a
 * global mutable object. The values are ids, not resolved colors or images, and any code may
 * reassign them to restyle these screens.
 */
package ru.zenriria.cameras

import com.zenlera.smarthome.R

object CamerasViewConfigPortal {
    var appName = "MyHome"
    var colorActive = R.color.cameras_color_accent
    var colorInactive = android.R.color.black
    var colorGray = android.R.color.darker_gray
    var bgDrawable = R.drawable.cameras_bg_drawable
    /**
     * Each On and Off pair holds the two states of the same icon.
     */
    var calendarIconOn = R.drawable.cameras_ic_archive_calendar_on
    var calendarIconOff = R.drawable.cameras_ic_archive_calendar
    var onlineIconOn = R.drawable.cameras_ic_archive_online_on
    var onlineIconOff = R.drawable.cameras_ic_archive_online
    var eventsIconOn = R.drawable.cameras_ic_archive_events_on
    var eventsIconOff = R.drawable.cameras_ic_archive_events
    var timeLineBackgroundColor = R.color.cameras_color_black_transparent
    var timeLineCursorColor = R.color.cameras_color_accent
    var timeLinedividingLinesColor = R.color.cameras_divider
    /**
     * All timeline colors below default to the same red resource.
     */
    var timeLineEventsColor = R.color.cameras_red
    var timeLinesColor = R.color.cameras_red
    var timeLineTimeTextColor = R.color.cameras_red
    var timeLineDateTextColor = R.color.cameras_red
    var timeLineDateTextSelectedColor = R.color.cameras_red
}
