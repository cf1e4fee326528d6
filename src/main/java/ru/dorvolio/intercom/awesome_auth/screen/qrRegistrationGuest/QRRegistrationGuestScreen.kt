/*
 * Fragment for guest registration by QR code. It inflates the layout, shows the action bar with an
 * up arrow, focuses the phone field and opens the keyboard. Text edits are pushed to the injected
 * view model, which sends back phone and name text, button enablement and progress state as
 * LiveData bound to the view lifecycle. While loading, the confirm button's label is replaced by a
 * progress view and the button is disabled; hiding the progress restores both.
 */
package ru.dorvolio.intercom.awesome_auth.screen.qrRegistrationGuest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.getSystemService
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.zenlera.smarthome.BuildConfig
import com.zenlera.smarthome.R

import kotlinx.android.synthetic.main.fragment_qr_registration_guest.*

import org.koin.android.ext.android.inject

import ru.zenriria.common.AppId
import ru.zenriria.core.ext.addTextWatcher
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visible

class QRRegistrationGuestScreen : Fragment() {

    private val qrRegistrationGuestViewModel: QRRegistrationGuestViewModel by inject()
    /**
     * Lazy, so a single LiveData instance is shared by the observer in initUi and the value read
     * in hideLoading.
     */
    private val isButtonEnable by lazy { qrRegistrationGuestViewModel.isButtonEnable() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_qr_registration_guest, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    /**
     * Casts the host to AppCompatActivity, so the fragment must be attached to one.
     */
    private fun initToolbar() {
        (activity as AppCompatActivity).supportActionBar?.show()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).title =
            getString(R.string.fragment_qr_registration_guest_toolbar_text)
    }

    private fun initUi() {
        initToolbar()
        showKeyboard()
        // Skipped when the fragment has no context; the NTK build swaps the confirm button font.
        context?.run {
            if (BuildConfig.APP_ID == AppId.NTK) {
                confirmButton.typeface = ResourcesCompat.getFont(this, R.font.affect)
            }
        }
        // Sends the unmasked digits rather than the masked text shown in the field.
        phoneInput.addTextWatcher { _, _, _, _ ->
            qrRegistrationGuestViewModel.phoneChange(phoneInput.unMaskedText)
        }
        confirmButton.onClick { qrRegistrationGuestViewModel.buttonPressed() }
        fullNameInput.addTextWatcher { text, _, _, _ ->
            qrRegistrationGuestViewModel.fullNameChange(text.toString())
        }
        qrRegistrationGuestViewModel.phoneData().observe(viewLifecycleOwner, Observer { text ->
            text?.let {
                // Setting text from the model triggers the text watcher again, which sends the
                // same value back; the cursor is then moved to the end.
                phoneInput.setText(it)
                phoneInput.setSelection(it.length)
            }
        })
        qrRegistrationGuestViewModel.fullNameData().observe(viewLifecycleOwner, Observer { text ->
            text?.let { fullNameInput.setText(it) }
        })
        // A null value counts as not hidden, so loading is shown.
        qrRegistrationGuestViewModel.isProgressHide().observe(viewLifecycleOwner, Observer { needHide ->
            if (needHide == true) hideLoading() else showLoading()
        })
        // Null emissions leave the button state untouched.
        isButtonEnable.observe(viewLifecycleOwner, Observer { isEnable ->
            isEnable?.let { confirmButton.isEnabled = it }
        })
    }

    private fun showKeyboard() {
        phoneInput.requestFocus()
        context?.getSystemService<InputMethodManager>()
            ?.showSoftInput(phoneInput, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideLoading() {
        progress.gone()
        confirmButton.setText(R.string.fragment_qr_registration_guest_confirm_button_text)
        // Re-enables the button unless isButtonEnable last emitted false.
        confirmButton.isEnabled = isButtonEnable.value != false
    }

    private fun showLoading() {
        progress.visible()
        // The label is cleared while the progress view is shown; hideLoading restores it.
        confirmButton.setText("")
        confirmButton.isEnabled = false
    }

    companion object {
        fun newInstance(): QRRegistrationGuestScreen = QRRegistrationGuestScreen()
    }
}
