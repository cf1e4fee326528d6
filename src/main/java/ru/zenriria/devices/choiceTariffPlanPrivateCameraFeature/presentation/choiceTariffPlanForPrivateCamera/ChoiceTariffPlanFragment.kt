/*
 * Shows tariff plans in a list and, when the view model allows it, the current plan in its own
 * block. The view model is chosen once from the TYPE_SCREEN argument, and the screen only observes
 * its LiveData: the plan list with an optional current plan, the loading flag and the errors. Each
 * tap goes to the view model, and the ActionForClickOnTariff it returns decides whether this
 * fragment hands its container to the tune-up screen. The repeat button clears the error and asks
 * for a reload.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.choiceTariffPlanForPrivateCamera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.adapter.TariffPlanListAdapter
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.adapter.TariffPlanListHolder
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity.ActionForClickOnTariff
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.tuneUpTariffPlanForPrivateCamera.TuneUpTariffPlanForPrivateCameraFragment

/**
 * The list of a personal camera's tariff plans: in the add master (no type) a tap picks the plan and
 * goes on; in the camera's settings the current plan stands above the others, and a tap opens its tune-up.
 */
class ChoiceTariffPlanFragment : Fragment() {

    /**
     * Lazy, so the arguments are read on first use, after newInstance has set them. Only the
     * settings name selects the settings view model; a missing or null type selects the add master
     * one.
     */
    private val viewModel: IChoiceTariffPlanScreenViewModel by lazy {
        if (arguments?.getString(TYPE_SCREEN) == ChoiceTariffPlanTypeScreen.SETTINGS_PRIVATE_CAMERA.name)
            getViewModel<ChoiceTariffPlanScreenForSettingsViewModel>()
        else getViewModel<ChoiceTariffPlanScreenViewModel>()
    }

    /**
     * Row taps pass the plan id to the view model and act on the action it returns.
     */
    private val adapter = TariffPlanListAdapter(object : TariffPlanListAdapter.Callback {
        override fun clickOnTariffPlan(tariffId: Int) {
            act(viewModel.clickOnTariffPlan(tariffId))
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.devices_choice_tariff_plan_screen_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.description).text = viewModel.getTextForDescription()
        val list = view.findViewById<RecyclerView>(R.id.tariffPlanList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val currentBlock = view.findViewById<View>(R.id.currentTariffPlanBlock)
        // The current-plan block reuses the list's row holder on the first child of its container.
        // Its tap ignores the id and asks the view model about the current plan instead.
        val current = TariffPlanListHolder(view.findViewById<ViewGroup>(R.id.currentTariffPlan).getChildAt(0),
            object : TariffPlanListAdapter.Callback {
                override fun clickOnTariffPlan(tariffId: Int) {
                    act(viewModel.clickOnCurrentTariff())
                }
            })
        // Starts with the block hidden and the error views cleared, before any observer delivers
        // data.
        currentBlock.visibleOrGone(false)
        showError(null)
        // Clears the error first, so the message disappears at once, then tells the view model and
        // reloads.
        view.findViewById<View>(R.id.buttonRepeat).onClick {
            showError(null)
            viewModel.updateErrorVisibilityStatus()
            viewModel.reloadTariffPlans()
        }

        viewModel.tariffPlanList().observe(viewLifecycleOwner, Observer { data ->
            val currentPlan = data.current
            // The block shows only when the view model allows it and a current plan exists. With a
            // null plan the holder is not rebound, so it keeps its old binding while hidden.
            currentBlock.visibleOrGone(viewModel.showCurrentTariffBlock() && currentPlan != null)
            currentPlan?.let(current::bind)
            // Copies the list, so the adapter does not share the view data's list.
            adapter.items = data.list.toMutableList()
        })
        viewModel.isLoadingTariffPlans().observe(viewLifecycleOwner, Observer { isLoading ->
            view.findViewById<View>(R.id.progressBar).visibleOrGone(isLoading)
        })
        // Each error's errorMessage goes straight to showError; a blank one hides both error
        // views.
        viewModel.errors().observe(viewLifecycleOwner, Observer { error -> showError(error.errorMessage) })
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is torn down, because the adapter is a fragment
        // field that outlives the view.
        view?.findViewById<RecyclerView>(R.id.tariffPlanList)?.adapter = null
        super.onDestroyView()
    }

    // The settings' choice opens the tune-up in its place; Back returns to the list.
    private fun act(action: ActionForClickOnTariff) {
        // Only OPEN_TUNE_UP_SCREEN acts; NOTHING is ignored. id is this fragment's container id,
        // so the tune-up screen, always the settings variant, takes the same container.
        if (action == ActionForClickOnTariff.OPEN_TUNE_UP_SCREEN) parentFragmentManager.beginTransaction()
            .replace(id, TuneUpTariffPlanForPrivateCameraFragment.newInstance(ChoiceTariffPlanTypeScreen.SETTINGS_PRIVATE_CAMERA))
            .addToBackStack(null).commit()
    }

    // A blank message (an error the screen has nothing to say about) shows nothing.
    private fun showError(message: String?) {
        // requireView throws when there is no view, so call this only between onViewCreated and
        // onDestroyView.
        val view = requireView()
        view.findViewById<TextView>(R.id.errorText).apply {
            text = message
            visibleOrGone(!message.isNullOrBlank())
        }
        // The repeat button follows the message, so it appears only when there is an error to
        // retry.
        view.findViewById<View>(R.id.buttonRepeat).visibleOrGone(!message.isNullOrBlank())
    }

    companion object {
        private const val TYPE_SCREEN = "TYPE_SCREEN"

        /**
         * A null type is stored as a null string, and the lazy view model choice then picks the
         * add master.
         */
        fun newInstance(type: ChoiceTariffPlanTypeScreen? = null) = ChoiceTariffPlanFragment().apply {
            arguments = bundleOf(TYPE_SCREEN to type?.name)
        }
    }
}
