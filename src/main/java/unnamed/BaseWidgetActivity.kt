package unnamed

import android.os.Parcelable
import androidx.annotation.LayoutRes
import androidx.core.content.IntentCompat
import kotlin.properties.ReadOnlyProperty

/**
 * The widget's screens: a layout id other than 0 becomes the content view in onCreate.
 */
abstract class BaseWidgetActivity(@LayoutRes contentLayoutId: Int = 0) : BaseActivity(contentLayoutId) {

    /** The intent's extra named as the property, or null when the intent has none. */
    protected inline fun <reified T : Parcelable> intentParcelableNullableExtra() =
        ReadOnlyProperty<BaseWidgetActivity, T?> { _, property ->
            IntentCompat.getParcelableExtra(intent, property.name, T::class.java)
        }
}
