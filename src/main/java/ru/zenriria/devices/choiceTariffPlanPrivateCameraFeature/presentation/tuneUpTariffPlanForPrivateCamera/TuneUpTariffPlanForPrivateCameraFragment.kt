/*
 * Shows one picked plan and wires its controls to a view model chosen from the TYPE_SCREEN
 * argument. In onViewCreated, the block states and the offer are read once from the view model,
 * and clicks are forwarded to it. LiveData observers fill in the plan texts, the option list, the
 * confirm button, the progress bar and the messages. The error text view also shows the
 * change-succeeded message. Which view model is chosen decides whether the close button shows.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.tuneUpTariffPlanForPrivateCamera

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.ChoiceTariffPlanTypeScreen
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.tuneUpTariffPlanForPrivateCamera.adapter.OptionsTariffPlanListAdapter

/**
 * The tariff plan picked in the add master or in the camera's settings: its conditions, options and price, the offer to accept
 * when there is one, and the confirm button that goes on.
 */
class TuneUpTariffPlanForPrivateCameraFragment : Fragment() {

    /**
     * The same argument test as on the choice screen: only the settings name picks the settings
     * view model; null or any other value picks the add master one.
     */
    private val viewModel: ITuneUpTariffPlanForPrivateCameraViewModel by lazy {
        if (arguments?.getString(TYPE_SCREEN) == ChoiceTariffPlanTypeScreen.SETTINGS_PRIVATE_CAMERA.name)
            getViewModel<TuneUpTariffPlanForPrivateCameraForSettingsViewModel>()
        else getViewModel<TuneUpTariffPlanForPrivateCameraForAddMasterViewModel>()
    }

    private val adapter = OptionsTariffPlanListAdapter(object : OptionsTariffPlanListAdapter.Callback {
        // Option taps go to the view model by option id; the list is redrawn only when
        // selectedTariffPlan emits again.
        override fun clickOnOption(id: Long) = viewModel.clickOnOption(id)
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.tune_up_tariff_plan_for_private_camera_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val options = view.findViewById<RecyclerView>(R.id.optionsList)
        options.layoutManager = LinearLayoutManager(requireContext())
        options.adapter = adapter
        val conditions = view.findViewById<View>(R.id.containerConditions)
        val price = view.findViewById<View>(R.id.containerPrice)
        // The starting states come from the view model, so a rebuilt view keeps the blocks as the
        // user left them.
        conditions.visibleOrGone(viewModel.containerConditionsContextStateVisibility())
        price.visibleOrGone(viewModel.containerPriceContextStateVisibility())
        view.findViewById<View>(R.id.titleContainerConditions).onClick {
            // The view model flips the state and returns the new one to apply.
            conditions.visibleOrGone(viewModel.clickToTitleContainerConditions())
        }
        view.findViewById<View>(R.id.titleContainerPrice).onClick {
            price.visibleOrGone(viewModel.clickToTitleContainerPrice())
        }
        view.findViewById<View>(R.id.close).visibleOrGone(viewModel.showCloseButton())
        // Finishes the whole activity, not just this fragment.
        view.findViewById<View>(R.id.close).onClick { activity?.finish() }

        // Read once: an offer that arrives later does not change this view.
        val offer = viewModel.offer()
        view.findViewById<View>(R.id.offerContainer).visibleOrGone(offer.isAvailable)
        // Every change of the check, on or off, goes to the view model.
        view.findViewById<CheckBox>(R.id.offerCheckBox).setOnCheckedChangeListener { _, isChecked ->
            viewModel.clickOnOffer(isChecked)
        }
        view.findViewById<View>(R.id.offerLink).onClick {
            // Reads the offer again at click time, so the url is the current one, not the one read
            // above.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.offer().url)))
        }
        val confirm = view.findViewById<Button>(R.id.confirmButton)
        confirm.onClick { viewModel.clickOnConfirmButton() }

        viewModel.selectedTariffPlan().observe(viewLifecycleOwner, Observer { plan ->
            view.findViewById<TextView>(R.id.titleTariffPlan).text = plan.name
            view.findViewById<TextView>(R.id.description).text = plan.description
            // Quota, resolution and record type texts, one per line.
            view.findViewById<TextView>(R.id.conditions).text =
                listOf(plan.quota, plan.resolution, plan.recordType).joinToString("\n")
            view.findViewById<TextView>(R.id.priceTariff).text = plan.priceTariffForPriceBlock
            view.findViewById<TextView>(R.id.priceOptions).apply {
                text = plan.priceForSelectedOption
                // The options price line shows only when some options are selected.
                visibleOrGone(plan.isVisibleOptionsForPriceBlock)
            }
            options.visibleOrGone(plan.isHaveAllowedOptions)
            // Copies the list, so the adapter does not share the view data's list.
            adapter.items = plan.allowedOptions.toMutableList()
        })
        viewModel.textForConfirmButton().observe(viewLifecycleOwner, Observer { confirm.text = it })
        viewModel.isConfirmButtonEnable().observe(viewLifecycleOwner, Observer { confirm.isEnabled = it })
        // Each of these three view model calls is made once here, so this view gets its own
        // subscription to each stream.
        viewModel.isProgressChangeTariff().observe(viewLifecycleOwner, Observer {
            view.findViewById<View>(R.id.progressBar).visibleOrGone(it)
        })
        viewModel.errors().observe(viewLifecycleOwner, Observer {
            view.findViewById<TextView>(R.id.errorText).apply {
                text = it
                visibleOrGone(true)
            }
        })
        // Success reuses the error text view: the title, a line break, then the plan's title.
        viewModel.isTariffChanged().observe(viewLifecycleOwner, Observer { (title, message) ->
            view.findViewById<TextView>(R.id.errorText).apply {
                text = "$title\n$message"
                visibleOrGone(true)
            }
        })
        // Runs after the observers are set. Observers receive values only once the lifecycle
        // reaches started, which comes after onViewCreated, so these hides do not overwrite
        // delivered values.
        view.findViewById<View>(R.id.progressBar).visibleOrGone(false)
        view.findViewById<View>(R.id.errorText).visibleOrGone(false)
    }

    companion object {
        private const val TYPE_SCREEN = "TYPE_SCREEN"

        /**
         * A null type is stored as a null string, which selects the add master view model.
         */
        fun newInstance(type: ChoiceTariffPlanTypeScreen? = null) = TuneUpTariffPlanForPrivateCameraFragment().apply {
            arguments = bundleOf(TYPE_SCREEN to type?.name)
        }
    }
}
