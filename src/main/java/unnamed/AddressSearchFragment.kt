/*
 * Shows a search screen for one address part (city, street, house or flat), chosen by the
 * "search_type" argument. That argument picks the toolbar title and is passed to the view model
 * through Koin parameters. The view model's addresses LiveData fills a list adapter. Typed queries
 * and row clicks go back to the view model, and its error LiveData fills an inline error block.
 * The argument must be present before anything first touches viewModel or searchType.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.auth.presentation.address.search.entity.AddressPartUi
import com.zenlera.smarthome.feature.auth.databinding.FragmentSearchAddressBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddressSearchFragment : ViewBindingFragment<FragmentSearchAddressBinding>(3) {

    /**
     * Lazy, so arguments are read on first use; requireArguments throws IllegalStateException if
     * the fragment has no arguments.
     */
    private val searchType: SearchMode by lazy {
        requireArguments().getSerializable("search_type") as SearchMode
    }
    /**
     * The view model is created on first access with searchType as its parameter, so that access
     * also reads the arguments.
     */
    private val viewModel: AddressSearchViewModel by viewModel { parametersOf(searchType) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title follows the enum ordinal, so reordering SearchMode changes titles. An ordinal
        // above 3 passes a null title.
        binding.toolbar.setTitle(
            when (searchType.ordinal) {
                0 -> R.string.select_city_title
                1 -> R.string.select_street_title
                2 -> R.string.select_house_title
                3 -> R.string.select_flat_title
                else -> null
            }?.let { getString(it) },
        )

        val addressAdapter = AddressAdapter(::onAddressClick)
        viewModel.addresses.observe(viewLifecycleOwner) { addresses ->
            addressAdapter.submitList(addresses)
        }

        with(binding.addressListRecyclerView) {
            adapter = addressAdapter
            setHasFixedSize(true)
            // With no item animator, each submitted list appears without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            val separator = SeparatorItemDecoration(context)
            separator.marginEnd = 24.dp
            separator.marginStart = 24.dp
            separator.height = 1.5.dp
            separator.color = context.getColor(R.color.constant_separator)
            addItemDecoration(separator)
        }

        // Queries reach the view model only through the onIdle callback.
        binding.searchTextInput.createAndAddWatcher(
            onIdle = { query -> viewModel.onSearchChanged(query) },
        )

        binding.toolbar.leftButton.onClick { dismiss() }

        // Asks for the soft keyboard to be visible when the window shows. If the fragment has no
        // dialog, this call does nothing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding.searchTextInput.showKeyboard()

        // Each error is destructured into title and message.
        viewModel.error.observe(viewLifecycleOwner) { (title, message) ->
            showError(title, message)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentSearchAddressBinding =
        FragmentSearchAddressBinding.inflate(inflater)

    private fun onAddressClick(address: AddressPartUi) {
        viewModel.onAddressClick(address)
    }

    /**
     * Nothing here hides the container again, so later errors only replace its texts.
     */
    fun showError(title: String?, message: String?) {
        with(binding) {
            errorTitle.text = title
            errorMessage.text = message
            errorContainer.visibility = View.VISIBLE
        }
    }
}
