package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zenlera.designsystem.databinding.TabItemBinding
import com.zenlera.smarthome.R

/** One tab of OptimizedTabLayout: the view id it gets, its title and its icon (0 for none). */
data class TabItem(val id: Int, @StringRes val titleRes: Int, @DrawableRes val iconRes: Int)

/**
 * One tab: an icon over a title (tab_item) on the tab shape, which shows whether it is selected.
 */
class TabView(context: Context) : ConstraintLayout(context, null, R.attr.tab_view_style) {

    private val binding = TabItemBinding.inflate(android.view.LayoutInflater.from(context), this)

    var text: CharSequence?
        get() = binding.tabText.text
        set(value) {
            binding.tabText.text = value
        }

    var icon: Drawable?
        get() = binding.tabImage.drawable
        set(value) {
            binding.tabImage.setImageDrawable(value)
            binding.tabImage.isVisible = value != null
        }

    fun setSelect(selected: Boolean) {
        isSelected = selected
    }
}

fun ViewGroup.childAt(index: Int): View? = getChildAt(index)

fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

/** The drawable, or null for no resource (0). */
fun Context.getDrawableSafely(@DrawableRes res: Int): Drawable? =
    if (res == 0) null else AppCompatResources.getDrawable(this, res)

object BundleUtils {
    /** The tab layout's own super state, which it saves under "super_tab_layout". */
    @JvmStatic
    fun getSuperParcelable(bundle: Bundle): Parcelable? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable("super_tab_layout", Parcelable::class.java)
        else @Suppress("DEPRECATION") bundle.getParcelable("super_tab_layout")
}
