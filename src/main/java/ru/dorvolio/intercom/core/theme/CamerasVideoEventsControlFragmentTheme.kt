/*
 * Reads the previous and next icon resource ids for the video event controls from one fixed style,
 * each through its own single-attribute TypedArray that is recycled right after the id is copied
 * out.
 */
package ru.dorvolio.intercom.core.theme

import android.content.res.TypedArray
import com.zenlera.smarthome.R
import ru.dorvolio.intercom.core.App

class CamerasVideoEventsControlFragmentTheme {

    companion object {
        private const val DEFAULT_VALUE = -1

        /**
         * Both indices are 0 because each attribute array holds exactly one entry.
         */
        private const val ID_PREV_ICON = 0
        private const val ID_NEXT_ICON = 0
    }

    private val prevIconTypedArray: TypedArray
    val prevIcon: Int

    private val nextIconTypedArray: TypedArray
    val nextIcon: Int

    init {
        // prev icon
        val attrPrevIcon = intArrayOf(
            R.attr.cameras_video_event_controls_fragment_style_prev_icon
        )

        prevIconTypedArray = App.instance.theme.obtainStyledAttributes(
            R.style.cameras_video_event_controls_fragment_default,
            attrPrevIcon
        )

        // Falls back to -1 when the style does not define the previous icon attribute; the next
        // icon below behaves the same.
        prevIcon = prevIconTypedArray.getResourceId(ID_PREV_ICON, DEFAULT_VALUE)

        prevIconTypedArray.recycle()

        // next icon
        val attrNextIcon = intArrayOf(
            R.attr.cameras_video_event_controls_fragment_style_next_icon
        )

        nextIconTypedArray = App.instance.theme.obtainStyledAttributes(
            R.style.cameras_video_event_controls_fragment_default,
            attrNextIcon
        )

        nextIcon = nextIconTypedArray.getResourceId(ID_NEXT_ICON, DEFAULT_VALUE)

        nextIconTypedArray.recycle()
    }
}
