package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Collects extras and flags for one screen start. Extras are given value first, then key; a null
 * value is put as null.
 */
class IntentBuilder(val mode: Int) {
    private val extras = Bundle()
    private var flags = 0

    fun extra(value: Any?, key: String) {
        extras.putAll(bundleOf(key to value))
    }

    fun addFlags(flags: Int) {
        this.flags = this.flags or flags
    }

    fun start(context: Context, target: Class<*>) {
        val intent = Intent(context, target)
        intent.putExtras(extras)
        intent.addFlags(flags)
        context.startActivity(intent)
    }
}
