/*
 * Forwards a boxed channel result to a collector and reports whether collection may go on. Unless
 * the value is a FailedChannelResult, it is emitted first. After that, a ClosedChannelResult ends
 * the run by rethrowing its cause or returning false, and any other value returns true.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResultCheckCoroutine(
    val collector: ValueCollector,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * Holds the ChannelResultBox from create while in state 0. Once an emit has started, it holds
     * the unboxed value, so the resume can run the closed check on it.
     */
    var current: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val lambda = ResultCheckCoroutine(collector, completion)
        lambda.current = value
        return lambda
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = (p1 as ChannelResultBox).value
        val completion = p2 as Continuation<Any?>
        // The value is unwrapped and put in a new ChannelResultBox, so each new instance stores
        // its own box.
        return (create(ChannelResultBox(value), completion) as ResultCheckCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val value: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            value = current
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            value = (current as ChannelResultBox).value
            // A FailedChannelResult skips the emit and goes straight to the closed check below.
            if (value !is FailedChannelResult) {
                current = value
                label = 1
                if (collector.emit(value, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        // A closed result rethrows its cause, or reports that the channel is done
        if (value is ClosedChannelResult) {
            val closed = value as? ClosedChannelResult
            val cause = closed?.cause
            if (cause != null) {
                throw cause
            }
            return false
        }
        return true
    }
}
