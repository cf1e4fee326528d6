/*
 * Sends each flat edit and the continue tap to the view model, and shows the address and progress
 * state it holds. The address is drawn as city, street and house names joined with commas.
 * isProgressHide toggles both the spinner and the button.
 */
package ru.dorvolio.intercom.awesome_auth.screen.newAddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import kotlinx.android.synthetic.main.fragment_old_new_address.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenriria.core.ext.addTextWatcher
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone

/**
 * A new address to register: the city, street and house chosen so far, the flat typed here, and continue to its check.
 */
class NewAddressScreen : Fragment() {

    private val newAddressViewModel by viewModel<NewAddressViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_old_new_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.show()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).title = getString(R.string.new_address_title)
        // Every change sends the whole field text, so the view model always holds the latest flat,
        // including an empty one after clearing.
        flatInput.addTextWatcher { text, _, _, _ -> newAddressViewModel.updateFlat(text.toString()) }
        continueButton.onClick { newAddressViewModel.clickContinue() }
        // Empty names are dropped before joining; for example, city "A", an empty street and house
        // "5" give "A, 5".
        newAddressViewModel.address().observe(viewLifecycleOwner, Observer { address ->
            addressText.text = listOf(address.city.name, address.street.name, address.house.name)
                .filter { it.isNotEmpty() }.joinToString(", ")
        })
        newAddressViewModel.isProgressHide().observe(viewLifecycleOwner, Observer { hide ->
            progress.visibleOrGone(!hide)
            // While progress shows, continue is disabled, so it cannot be tapped again until the
            // view model hides progress.
            continueButton.isEnabled = hide
        })
    }

    companion object {
        fun newInstance(): NewAddressScreen = NewAddressScreen()
    }
}
