package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

/**
 * A plain layout inflater for background inflation: no factory of the activity, so it can run
 * off the main thread. Framework views are looked up in the widget, webkit and app packages.
 */
class Inflater(context: Context) : LayoutInflater(context) {

    override fun onCreateView(name: String, attrs: AttributeSet): View {
        for (prefix in PREFIXES) {
            try {
                return createView(name, prefix, attrs) ?: continue
            } catch (_: ClassNotFoundException) {
            }
        }
        return super.onCreateView(name, attrs)
    }

    override fun cloneInContext(newContext: Context): LayoutInflater = Inflater(newContext)

    private companion object {
        val PREFIXES = arrayOf("android.widget.", "android.webkit.", "android.app.")
    }
}
