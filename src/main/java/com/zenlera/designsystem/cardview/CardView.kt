/*
 * Material card whose rounded corners come from two values: radiusType picks which corners are
 * rounded and radiusStyle supplies the radius. Setting either property rebuilds the shape
 * appearance model through updateCornerRadii, so the shape always reflects the latest pair. In
 * init the XML attributes are read in order, type first and style second, so the last rebuild uses
 * both values.
 */
package com.zenlera.designsystem.cardview

import android.content.Context
import android.util.AttributeSet
import com.zenlera.smarthome.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import unnamed.RadiusStyle
import unnamed.RadiusType
import unnamed.StyleableIds

open class CardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialCardView(context, attrs, R.attr.cardview_style) {

    var radiusType: RadiusType = RadiusType.ALL
        set(value) {
            field = value
            updateCornerRadii()
        }

    var radiusStyle: RadiusStyle = RadiusStyle.None
        set(value) {
            field = value
            updateCornerRadii()
        }

    init {
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.CardView,
            R.attr.cardview_style,
            R.style.CustomView_Default
        ).apply {
            // An absent attribute (default -1) or an index outside the enum fails takeIf and keeps
            // the current value, ALL.
            radiusType = getInt(R.styleable.DesignCardView_cardRadiusType, -1)
                .takeIf { it >= 0 && it < RadiusType.values().size }
                ?.let { RadiusType.values()[it] } ?: radiusType

            // Unlike radiusType, a missing or invalid index falls back to M20 rather than the
            // declared None, so a card with no attribute still gets rounded corners.
            radiusStyle = getInt(R.styleable.DesignCardView_cardRadiusStyle, -1)
                .takeIf { it >= 0 && it < RadiusStyle.values().size }
                ?.let { RadiusStyle.values()[it] } ?: RadiusStyle.M20
            recycle()
        }
    }

    /**
     * A corner takes radiusStyle only when radiusType covers it and gets None otherwise; for
     * example TOP rounds top-left and top-right and gives both bottom corners None's radius.
     */
    fun updateCornerRadii() {
        val topLeftRadius = when (radiusType) {
            RadiusType.ALL, RadiusType.TOP, RadiusType.LEFT -> radiusStyle
            else -> RadiusStyle.None
        }
        val topRightRadius = when (radiusType) {
            RadiusType.ALL, RadiusType.TOP, RadiusType.RIGHT -> radiusStyle
            else -> RadiusStyle.None
        }
        val bottomLeftRadius = when (radiusType) {
            RadiusType.ALL, RadiusType.BOTTOM, RadiusType.LEFT -> radiusStyle
            else -> RadiusStyle.None
        }
        val bottomRightRadius = when (radiusType) {
            RadiusType.ALL, RadiusType.BOTTOM, RadiusType.RIGHT -> radiusStyle
            else -> RadiusStyle.None
        }

        // toBuilder starts from the current model, so shape settings other than the four corners
        // carry over; every corner is forced to the ROUNDED family.
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, topLeftRadius.radius)
            .setTopRightCorner(CornerFamily.ROUNDED, topRightRadius.radius)
            .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeftRadius.radius)
            .setBottomRightCorner(CornerFamily.ROUNDED, bottomRightRadius.radius)
            .build()
    }
}
