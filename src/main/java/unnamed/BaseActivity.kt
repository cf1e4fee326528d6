package unnamed

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * A layout id other than 0 becomes the content view in onCreate.
 */
abstract class BaseActivity(@LayoutRes contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId) {

    /** What a Compose screen takes from its activity: the user's date and time formats. */
    fun buildProps() = ScreenProps(
        android.text.format.DateFormat.getMediumDateFormat(this),
        android.text.format.DateFormat.getTimeFormat(this),
    )
}
