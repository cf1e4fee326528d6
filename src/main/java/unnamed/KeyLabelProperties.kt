package unnamed

import android.graphics.Color

/** The sizes of a key label's text. */
enum class KeyLabelSize(val textSp: Float) {
    SMALL(12f),
    MEDIUM(14f),
}

/** The colour kinds of a key label: the brand's or the negative (error) one. */
enum class KeyLabelType(val color: Int) {
    BRAND(Color.rgb(0x1E, 0x88, 0xE5)),
    NEGATIVE(Color.rgb(0xE5, 0x39, 0x35)),
}
