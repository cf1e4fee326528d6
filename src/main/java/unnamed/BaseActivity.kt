package unnamed

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * A layout id other than 0 becomes the content view in onCreate.
 */
abstract class BaseActivity(@LayoutRes contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId)
