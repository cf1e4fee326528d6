package ru.dorvolio.intercom.core.base

import androidx.appcompat.app.AppCompatActivity
import ru.dorvolio.intercom.core.mvp.IView
import ru.zenriria.core.ext.toast

/**
 * Errors and plain messages are shown the same way, as a toast.
 */
abstract class BaseActivity : AppCompatActivity(), IView {
    override fun showError(message: String) {
        toast(message)
    }

    override fun showToast(message: String) {
        toast(message)
    }

    override fun showToast(messageId: Int) {
        toast(messageId)
    }
}
