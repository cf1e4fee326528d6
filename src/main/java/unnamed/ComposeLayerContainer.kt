package unnamed

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.zenlera.smarthome.R

/** Container view for the compose layers */
open class ComposeLayerContainer(context: Context) : ViewGroup(context) {
    /**
     * True while [dispatchDraw] is running.
     */
    private var isDispatchingDraw = false

    init {
        clipChildren = false
        // Hidden from the layout inspector
        setTag(R.id.hide_in_inspector_tag, true)
    }

    fun drawLayerChild(canvas: ComposeCanvas, child: View?, drawingTime: Long) {
        super.drawChild(canvas.androidCanvas, child, drawingTime)
    }


    /**
     * The loop uses super.getChildCount because the override reports zero here. The flag is reset
     * in finally, so a drawing exception cannot leave children reported.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Draw the children only if one of the layers requested drawing.
        for (i in 0 until super.getChildCount()) {
            // Every child must be a ComposeViewLayer; any other view makes this cast throw.
            val layer = super.getChildAt(i) as ComposeViewLayer
            if (layer.drawRequested) {
                isDispatchingDraw = true
                try {
                    // One requesting layer is enough, because super.dispatchDraw draws all
                    // children.
                    super.dispatchDraw(canvas)
                } finally {
                    isDispatchingDraw = false
                }
                break
            }
        }
    }

    /**
     * Reports no children except while [dispatchDraw] is running.
     */
    override fun getChildCount() = if (isDispatchingDraw) super.getChildCount() else 0

    /**
     * The size is always 0x0, whatever the specs.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(0, 0)

    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    final override fun requestLayout() {
        // Ignore request layout calls since this View will always have a fixed size
    }
}
