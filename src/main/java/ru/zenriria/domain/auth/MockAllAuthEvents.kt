/*
 * Both streams complete at once with no items, so a router built on this shows only LOGIN.
 */
package ru.zenriria.domain.auth

import io.reactivex.Observable

class MockAllAuthEvents : IAllAuthEvents {
    override fun actions() = Observable.empty<Any>()

    override fun errors() = Observable.empty<Any>()
}
