/*
 * Makes the view's height follow its measured width. The ratio is read once from styled
 * attributes, with 1F (a square) as the default, and is applied after the normal measure pass.
 */
package com.zenlera.designsystem.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zenlera.smarthome.R
import unnamed.StyleableIds
import kotlin.math.roundToInt

class AspectRatioImageView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

	private var aspectRatio: Float = 1F

	init {
		context.obtainStyledAttributes(
			attrs, StyleableIds.toolbarAttrs,
			0, R.style.CustomView_Default
		).apply {
			aspectRatio = getFloat(0, 1F)
			recycle()
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		val width = measuredWidth
		// For example, width 300 at ratio 0.75 gives height 225, whatever the height spec allowed.
		val height = (width * aspectRatio).roundToInt()
		setMeasuredDimension(width, height)
	}
}
