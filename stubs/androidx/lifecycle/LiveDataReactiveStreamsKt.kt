/*
 * Stand-in for androidx.lifecycle:lifecycle-reactivestreams-ktx (toLiveData), the Kotlin form of
 * LiveDataReactiveStreams.fromPublisher beside it.
 */
package androidx.lifecycle

import org.reactivestreams.Publisher

fun <T> Publisher<T>.toLiveData(): LiveData<T> = LiveDataReactiveStreams.fromPublisher(this)
