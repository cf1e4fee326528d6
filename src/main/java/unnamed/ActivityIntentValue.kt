package unnamed

import android.app.Activity

/**
 * Reads one of the extras an activity was started with; kind says which.
 */
class ActivityIntentValue(private val activity: Activity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10, 21 -> activity.intent.getStringExtra("inviteUrl")
        else -> throw IllegalArgumentException("No intent value of kind $kind")
    }
}
