/*
 * Shows the view model's contract addresses in a RecyclerView and forwards the user's choice. The
 * fragment is its own adapter callback: AddressListAdapter calls clickOnAddress, which passes the
 * address to selectContactAddress. The registration button's visibility follows
 * addNewAddressButtonsState, and its tap goes to clickRegistrationButton.
 */
package ru.dorvolio.intercom.awesome_auth.screen.chooseAddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlera.smarthome.R
import kotlinx.android.synthetic.main.fragment_old_choose_address.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.repo.auth.ContractAddress

/**
 * The contract addresses of the number entered: a tapped one goes on to its SMS code; the registration button, shown
 * when the answer allows a new address, to the new address.
 */
class ChooseAddressScreen : Fragment(), AddressListAdapter.Callback {

    private val chooseAddressViewModel by viewModel<ChooseAddressViewModel>()
    /**
     * The adapter is made with the fragment, before any view exists, and is set on the list again
     * each time the view is created; its items come only from the observer below.
     */
    private val adapter = AddressListAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_old_choose_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.show()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).title = getString(R.string.choose_address_title)
        addressList.layoutManager = LinearLayoutManager(context)
        addressList.adapter = adapter
        addNewAddressButton.onClick { chooseAddressViewModel.clickRegistrationButton() }
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so no list
        // reaches a view that is gone.
        chooseAddressViewModel.contactAddress().observe(viewLifecycleOwner, Observer { adapter.items = it })
        chooseAddressViewModel.addNewAddressButtonsState()
            .observe(viewLifecycleOwner, Observer { addNewAddressButton.visibleOrGone(it) })
    }

    override fun clickOnAddress(contactAddress: ContractAddress) =
        chooseAddressViewModel.selectContactAddress(contactAddress)

    companion object {
        fun newInstance(): ChooseAddressScreen = ChooseAddressScreen()
    }
}
