/*
 * Builds a block that calls release on the owner's job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun releaseJob(owner: JobHolder): suspend CoroutineScope.() -> Unit = {
    owner.job.release()
}
