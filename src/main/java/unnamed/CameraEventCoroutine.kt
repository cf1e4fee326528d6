/*
 * Builds and tracks a camera analytics event. A fresh bundle receives the provider's bundle, the
 * camera id and the error mapped by the reporter's ErrorBundleMapper, and then goes to the tracker
 * inside a CameraAnalyticsEvent. Before calling the provider, state 0 copies every local it will
 * need into the saved fields. A resumed run in state 1 restores them and finishes the same way as
 * the direct path.
 */
package unnamed

import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class CameraEventCoroutine(
    val reporter: CameraAnalyticsReporter,
    val cameraId: Long,
    val error: Throwable?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * savedBundle, savedParams and savedTarget all refer to the one bundle created in state 0.
     * savedCameraId and savedError hold the constructor values.
     */
    var savedBundle: Bundle? = null
    var savedReporter: CameraAnalyticsReporter? = null
    var savedError: Throwable? = null
    var savedParams: Bundle? = null
    var savedTarget: Bundle? = null
    var savedCameraId: Long = 0
    var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        CameraEventCoroutine(reporter, cameraId, error, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CameraEventCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var loaded = result
        val reporter = this.reporter
        val id: Long
        val target: Bundle?
        val params: Bundle?
        val failure: Throwable?
        val owner: CameraAnalyticsReporter?
        val eventBundle: Bundle?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Restores the locals stored before suspension. loaded already holds the provider's
            // bundle, passed in as the resume result.
            id = savedCameraId
            target = savedTarget
            params = savedParams
            failure = savedError
            owner = savedReporter
            eventBundle = savedBundle
            ResultUtils.throwOnFailure(loaded)
        } else {
            ResultUtils.throwOnFailure(loaded)
            val bundle = BundleUtils.bundleOf()
            val provider = reporter.bundleProvider
            savedBundle = bundle
            savedReporter = reporter
            failure = error
            savedError = failure
            savedParams = bundle
            savedTarget = bundle
            id = cameraId
            savedCameraId = id
            label = 1
            val provided = provider.provide(this)
            if (provided === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            target = bundle
            params = bundle
            loaded = provided
            eventBundle = bundle
            owner = reporter
        }
        // Provider entries are copied first and camera_id is written after them, so the
        // constructor id wins. For example, provider camera_id=1 and cameraId=7 give 7 in the
        // event.
        target!!.putAll(loaded as Bundle?)
        params!!.putLong("camera_id", id)
        params.putAll((owner!!.errorMapper as ErrorBundleMapper).map(failure))
        val tracker = reporter.tracker
        val event = CameraAnalyticsEvent(1, eventBundle)
        (tracker as DefaultAnalyticsTracker).track(event)
        return Unit
    }
}
