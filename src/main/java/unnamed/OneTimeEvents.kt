package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A value for one-time handling: once handled it is not handled again, e.g. after the view is
 * recreated and observes anew.
 */
class OneTimeEvent<T>(private val value: T) {
    private var handled = false

    fun take(): T? = if (handled) null else value.also { handled = true }
}

/**
 * Events a screen reacts to once each. trigger may be called from any thread.
 */
class OneTimeEvents<T> : LiveData<OneTimeEvent<T>>() {
    fun trigger(value: T) = postValue(OneTimeEvent(value))
}

fun OneTimeEvents<Unit>.trigger() = trigger(Unit)

/**
 * Hands each event's value to block once.
 */
fun <T> doOnce(block: (T) -> Unit): Observer<OneTimeEvent<T>> = Observer { event -> event.take()?.let(block) }
