package unnamed

import com.zenlera.smarthome.shared.videoplayer.data.entity.PreviewRaw
import java.util.concurrent.ConcurrentHashMap

/** A preview as the snapshot views read it back from the cache. */
class CachedPreview(val timestamp: Long, val isLoaded: Boolean)

/**
 * The previews of the home screen's snapshot views by preview name, kept for the app's lifetime.
 */
class SnapshotCache {
    private val previews = ConcurrentHashMap<String, PreviewRaw>()

    fun getPreview(name: String): CachedPreview? = previews[name]?.let { CachedPreview(it.timestamp, it.type) }

    fun putPreview(name: String, preview: PreviewRaw) {
        previews[name] = preview
    }
}

/** The app-wide objects the views reach without injection. */
object FactoryManager {
    private val cache by lazy { SnapshotCache() }

    fun getApplicationComponent(): FactoryManager = this

    fun getSnapshotCache(): SnapshotCache = cache
}
