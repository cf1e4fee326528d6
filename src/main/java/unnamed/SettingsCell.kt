package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of the settings cells: a frame that holds the cell's own layout and takes its shape from
 * the cell's style attribute.
 */
open class SettingsCell(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr)
