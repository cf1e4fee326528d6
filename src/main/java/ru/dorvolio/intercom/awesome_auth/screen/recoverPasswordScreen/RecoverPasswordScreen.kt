/*
 * Fragment for the password recovery screen that binds a phone input and confirm button to
 * RecoverPasswordViewModel, which is injected by Koin. initUi runs from onViewCreated and wires
 * text edits and clicks to the view model. It also observes the phone, progress and button-enabled
 * LiveData with viewLifecycleOwner, so the observers stop when the view is destroyed. showLoading
 * and hideLoading swap the button's label for a progress spinner. hideLoading re-enables the
 * button only if the view model's last enabled value allows it.
 */
package ru.dorvolio.intercom.awesome_auth.screen.recoverPasswordScreen

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.zenlera.smarthome.R

import kotlinx.android.synthetic.main.fragment_recover_password_screen.view.*

import org.koin.android.ext.android.inject

import ru.zenriria.core.ext.addTextWatcher
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visible

class RecoverPasswordScreen: Fragment() {

    companion object {
        /**
         * Set as the activity title each time the toolbar is set up.
         */
        private const val ACTION_BAR_TITLE = "Восстановление доступа"

        fun newInstance() = RecoverPasswordScreen()
    }

    private val recoverPasswordViewModel by inject<RecoverPasswordViewModel>()
    /**
     * Lazy so the same LiveData instance is both observed in initUi and read in hideLoading; a
     * second call to isButtonEnable() could give a different object.
     */
    private val isButtonEnable by lazy { recoverPasswordViewModel.isButtonEnable() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recover_password_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initToolbar() {
        (activity as AppCompatActivity).supportActionBar?.show()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).title = ACTION_BAR_TITLE
    }

    private fun initUi() {
        initToolbar()

        // Sends the unmasked digits, not the shown masked text, to the view model on every edit.
        requireView().phoneInput.addTextWatcher { _, _, _, _ -> recoverPasswordViewModel.phoneChange(requireView().phoneInput.unMaskedText) }
        requireView().confirmButton.onClick {
            recoverPasswordViewModel.buttonPressed()
        }

        recoverPasswordViewModel.phone().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                requireView().phoneInput.setText(it)
                // Moves the cursor to the end of the restored phone so typing continues after it.
                requireView().phoneInput.setSelection(it.length)
            }
        })

        recoverPasswordViewModel.isProgressHide().observe(viewLifecycleOwner, Observer {
            // A null or false value counts as loading, so the spinner shows until true arrives.
            if (it == true) {
                hideLoading()
            } else {
                showLoading()
            }
        })

        isButtonEnable.observe(viewLifecycleOwner, Observer {
            // A null value is ignored, so the button keeps its current state.
            it?.let {  requireView().confirmButton.setEnabled(it) }
        })
    }

    override fun onResume() {
        super.onResume()
        // Focuses the phone field and asks for the keyboard each time the screen resumes, not just
        // on first display.
        showKeyboard()
    }

    private fun showKeyboard() {
        requireView().phoneInput.requestFocus()
        context?.let { ContextCompat.getSystemService(it, InputMethodManager::class.java) }?.showSoftInput(requireView().phoneInput, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideLoading() {
        requireView().progress.gone()
        requireView().confirmButton.text = "Восстановить доступ"
        // Re-enables the button unless isButtonEnable last reported false.
        requireView().confirmButton.setEnabled(isButtonEnable.value != false)
    }

    private fun showLoading() {
        // Tints the spinner white so it shows over the button.
        requireView().progress.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
        requireView().progress.visible()
        // Clears the label so only the spinner is shown on the button; hideLoading restores the
        // text.
        requireView().confirmButton.text = ""
        requireView().confirmButton.setEnabled(false)
    }

}
