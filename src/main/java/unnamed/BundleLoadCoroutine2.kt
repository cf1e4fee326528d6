/*
 * Loads a bundle from the reporter's provider and tracks it as an analytics event. invokeSuspend
 * has two states. State 0 calls the provider and may suspend. State 1 is the resume, which
 * receives the provided value. Both paths then cast the value to a Bundle and pass an
 * AnalyticsBundleEvent to the tracker.
 */
package unnamed

import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class BundleLoadCoroutine2(
    val reporter: AnalyticsReporter,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Marks how far the body has run: 0 before the provider call, 1 once it has been issued. Any
     * other value throws.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        BundleLoadCoroutine2(reporter, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as BundleLoadCoroutine2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val reporter = this.reporter
        val loaded: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
            loaded = result
        } else {
            ResultUtils.throwOnFailure(result)
            val provider = reporter.bundleProvider
            // Set before the call, so a resume after suspension takes the state-1 branch instead
            // of asking the provider again.
            label = 1
            loaded = provider.provide(this)
            if (loaded === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val bundle = loaded as Bundle?
        val tracker = reporter.tracker
        val event = AnalyticsBundleEvent(4, bundle)
        (tracker as DefaultAnalyticsTracker).track(event)
        return Unit
    }
}
