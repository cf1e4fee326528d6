/*
 * Presenter.showError passes its message to each attached view; showToast takes either a text or
 * an Int id.
 */
package ru.dorvolio.intercom.core.mvp

interface IView {
    fun showError(message: String)
    fun showToast(message: String)
    fun showToast(messageId: Int)
}
