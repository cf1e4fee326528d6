package ru.dorvolio.intercom.core.mvp

/**
 * Runs the action on every attached view, the view as its receiver.
 */
fun <V : IView> Presenter<V>.forEachView(action: V.() -> Unit) {
    views.forEach { it.action() }
}
