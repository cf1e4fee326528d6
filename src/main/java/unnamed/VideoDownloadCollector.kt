/*
 * Sends START into the download service's event channel; send suspends if the channel cannot take
 * it right away.
 */
package unnamed

import com.zenlera.smarthome.feature.dowloadarchive.presentation.service.DownloadVideoService
import kotlinx.coroutines.CoroutineScope

class VideoDownloadCollector(
    private val videoDownloadService: DownloadVideoService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        videoDownloadService.eventChannel.send(START)
    }
}
