package unnamed

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin

/**
 * Resolves one of an activity's injected dependencies from Koin; kind says which.
 */
class ActivityDependency(private val owner: ComponentCallbacks, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        3, 5, 10 -> owner.getKoin().get<AppNavigator>()
        4 -> owner.getKoin().get<DeepLinkResolver>()
        else -> throw IllegalArgumentException("No dependency of kind $kind")
    }
}
