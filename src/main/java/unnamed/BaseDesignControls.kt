package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import com.google.android.material.tabs.TabLayout

/** The design system's radio button base; each kind gives its style attribute. */
open class BaseRadioButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatRadioButton(context, attrs, defStyleAttr)

/** The design system's check box base; each kind gives its style attribute. */
open class BaseCheckBox(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatCheckBox(context, attrs, defStyleAttr)

/** The design system's tab layout base; each kind gives its style attribute. */
open class BaseTabLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    TabLayout(context, attrs, defStyleAttr)

/** Check box sizes; the attribute gives the index. */
enum class CheckboxSize(private val sizeDp: Int) {
    SMALL(16),
    MEDIUM(24);

    val dimension: Int
        get() = sizeDp.dp
}

object DrawableLoader {
    @JvmStatic
    fun load(context: Context, @DrawableRes res: Int): Drawable? = AppCompatResources.getDrawable(context, res)
}
