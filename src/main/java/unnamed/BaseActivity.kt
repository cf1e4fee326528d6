package unnamed

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A layout id other than 0 becomes the content view in onCreate.
 */
abstract class BaseActivity(@LayoutRes contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId) {

    /** What a Compose screen takes from its activity: the user's date and time formats. */
    fun buildProps() = ScreenProps(
        android.text.format.DateFormat.getMediumDateFormat(this),
        android.text.format.DateFormat.getTimeFormat(this),
    )

    /** Runs block while the screen is created (from onCreate until onDestroy). */
    fun launchOnCreated(block: suspend CoroutineScope.() -> Unit) =
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.CREATED, block) }
}
