/*
 * Wraps Kotlin lambdas as RxJava's Function, Predicate and BiFunction and as LiveData's Observer,
 * each method passing its arguments to the wrapped lambda and returning its result unchanged.
 */
package unnamed

import androidx.lifecycle.Observer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Kotlin functions as RxJava and LiveData callbacks; kind only tells the call sites apart.
 */
class FunctionAdapter<T : Any, R : Any>(private val kind: Int, private val function: (T) -> R) : Function<T, R> {
    override fun apply(value: T): R = function(value)
}

class PredicateAdapter<T : Any>(private val kind: Int, private val predicate: (T) -> Boolean) : Predicate<T> {
    override fun test(value: T): Boolean = predicate(value)
}

/**
 * Here the lambda comes first and kind second, unlike the other adapters.
 */
class BiFunctionAdapter<T : Any, U : Any, R : Any>(private val function: (T, U) -> R, private val kind: Int) : BiFunction<T, U, R> {
    override fun apply(first: T, second: U): R = function(first, second)
}

/**
 * T has no non-null bound here, unlike the Rx adapters, so the observer can take null values.
 */
class ObserverFunctionAdapter<T>(private val kind: Int, private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = function(value)
}
