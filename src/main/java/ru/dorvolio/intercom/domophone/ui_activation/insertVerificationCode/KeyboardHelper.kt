/*
 * Gives a view focus and asks the input method manager to show the soft keyboard for it, doing
 * nothing when the view has no context.
 */
package ru.dorvolio.intercom.domophone.ui_activation.insertVerificationCode

import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

class KeyboardHelper {

    fun showKeyboard(view: View) {
        view.requestFocus()
        view.isFocusableInTouchMode = true
        view.context?.let { ContextCompat.getSystemService(it, InputMethodManager::class.java) }
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
