/*
 * Sends a request through the delegate, waiting three seconds and retrying when the API error code
 * is "9001".
 */
package unnamed

import com.zenlera.smarthome.core.network.exception.ResponseException
import kotlinx.coroutines.delay

internal class RetryingApiCaller(
    private val apiCaller: NetworkCaller,
    private val requestDelegate: RequestDelegate
) : RequestSender {
    override suspend fun send(
        attempt: Int,
        requestId: String
    ) {
        try {
            requestDelegate.send(requestId)
        } catch (e: ResponseException.Api) {
            // Example: starting at attempt 1, failures at attempts 1–4 retry and a fifth failure
            // rethrows, so there are at most five sends; any other API error rethrows at once.
            if (e.code == "9001" && attempt < 5) {
                delay(3000)
                send(attempt + 1, requestId)
            } else {
                throw e
            }
        }
    }
}
