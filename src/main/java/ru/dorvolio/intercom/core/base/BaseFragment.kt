/*
 * Base for fragments that inflate their view from a layout id that each subclass supplies, and
 * that show errors and toasts as toast messages.
 */
package ru.dorvolio.intercom.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import ru.dorvolio.intercom.core.mvp.IView
import ru.zenriria.core.ext.toast

abstract class BaseFragment : Fragment(), IView {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    @get:LayoutRes
    protected abstract val layoutId: Int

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
