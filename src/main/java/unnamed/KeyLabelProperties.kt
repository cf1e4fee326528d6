package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.view.isVisible
import com.zenlera.designsystem.databinding.KeyLabelBinding
import com.zenlera.designsystem.label.KeyLabel
import com.zenlera.smarthome.R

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

// The label's settings that the snapshot view changes: kept in the view's tags, shown by its children.
private val KeyLabel.views: KeyLabelBinding get() = KeyLabelBinding.bind(getChildAt(0))

var KeyLabel.size: KeyLabelSize
    get() = getTag(R.id.keyLabel) as? KeyLabelSize ?: KeyLabelSize.SMALL
    set(value) {
        setTag(R.id.keyLabel, value)
        views.startText.setTextSize(TypedValue.COMPLEX_UNIT_SP, value.textSp)
        views.endText.setTextSize(TypedValue.COMPLEX_UNIT_SP, value.textSp)
    }

var KeyLabel.type: KeyLabelType
    get() = getTag(R.id.iconImage) as? KeyLabelType ?: KeyLabelType.BRAND
    set(value) {
        setTag(R.id.iconImage, value)
        views.endText.setTextColor(value.color)
        views.iconImage.setColorFilter(value.color)
    }

var KeyLabel.icon: Drawable?
    get() = views.iconImage.drawable
    set(value) {
        views.iconImage.setImageDrawable(value)
        views.iconImage.isVisible = value != null
    }

var KeyLabel.endText: CharSequence?
    get() = views.endText.text
    set(value) {
        views.endText.text = value
        views.endText.isVisible = value != null
    }
