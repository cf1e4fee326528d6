/*
 * Draws an image clipped to rounded or circular corners and can also derive its height from its
 * width. Styled attributes set the ratio and a corner choice once, at construction.
 * setCornerRadius only stores a CornerSize. onDraw copies that size onto all four corners of the
 * shape model before each draw, so a change shows at the next redraw.
 */
package com.zenlera.designsystem.image

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import com.zenlera.smarthome.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.AbsoluteCornerSize
import unnamed.CornerRadius
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.CornerSize
import unnamed.StyleableIds
import kotlin.math.roundToInt

class RoundedImageView(context: Context, attrs: AttributeSet?) : ShapeableImageView(context, attrs) {

	private var cornerShape: CornerSize = RelativeCornerSize(1 / 2F)
	private val aspectRatio: Float

	init {
		val a: TypedArray = getContext().obtainStyledAttributes(attrs, StyleableIds.avatarAttrs, 0, R.style.CustomView_Default)
		// 0F is the default, and it turns the ratio off in onMeasure.
		aspectRatio = a.getFloat(0, 0F)

		val corner: Int = a.getInt(1, -1)
		// A missing attribute (-1) or an index past the enum's entries falls back to Circle.
		val shape = if (corner < 0 || corner >= CornerRadius.entries.size) {
			CornerRadius.Circle
		} else {
			CornerRadius.entries[corner]
		}

		setCornerRadius(shape)

		a.recycle()
	}

	override fun onDraw(canvas: Canvas) {
		shapeAppearanceModel = shapeAppearanceModel
			.toBuilder()
			.apply {
				setTopLeftCornerSize(cornerShape)
				setTopRightCornerSize(cornerShape)
				setBottomRightCornerSize(cornerShape)
				setBottomLeftCornerSize(cornerShape)
			}
			.build()
		super.onDraw(canvas)
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		if (aspectRatio != 0F) {
			runCatching {
				val width = measuredWidth
				val height: Int = (width * aspectRatio).roundToInt()
				setMeasuredDimension(width, height)
			}
		}
	}

	fun setCornerRadius(cornerRadius: CornerRadius) {
		cornerShape = if (cornerRadius == CornerRadius.Circle) {
			// The size is half of the shorter edge, so a square view becomes a circle.
			RelativeCornerSize(1 / 2F)
		} else {
			AbsoluteCornerSize(cornerRadius.radius)
		}
	}
}
