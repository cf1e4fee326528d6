package unnamed

import android.content.res.Resources

/**
 * By how much a card's corners are rounded; the attribute gives the index. Circle rounds by half
 * of any height a card is likely to have.
 */
enum class RadiusStyle(private val dp: Float) {
    None(0F),
    M20(20F),
    Circle(1000F);

    val radius: Float
        get() = dp * Resources.getSystem().displayMetrics.density
}

/**
 * Which corners of a card RadiusStyle rounds; the attribute gives the index.
 */
enum class RadiusType { ALL, TOP, BOTTOM, LEFT, RIGHT }

/**
 * Corner radii of the inputs and images; Circle is half the view's size (RoundedImageView).
 */
enum class CornerRadius(private val dp: Float) {
    M12(12F),
    M20(20F),
    Circle(1000F);

    val radius: Float
        get() = dp * Resources.getSystem().displayMetrics.density

    val value: Float
        get() = radius
}
