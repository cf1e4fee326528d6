/*
 * Shows the shared MyHomeViewModel's state as a list and its errors as dialogs. The view model is
 * shared with the host activity, so the place picked from the activity's toolbar drives the rows
 * here. Collection runs only while the view is started and restarts on each start, and
 * pull-to-refresh asks the view model to reload.
 */
package com.zenlera.smarthome.feature.myhome.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.myhome.databinding.FragmentMyHomeBinding
import com.zenlera.smarthome.feature.myhome.presentation.list.MyHomeAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.AlertDialogs
import unnamed.viewBinding

/**
 * The home tab: the selected place's block state, banners, doors and cameras.
 */
class MyHomeFragment : Fragment(R.layout.fragment_my_home) {

    private val binding by viewBinding(FragmentMyHomeBinding::bind)
    private val viewModel: MyHomeViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Door taps go straight to the view model's suspend openDoor, and the adapter decides what
        // to show from its result.
        val adapter = MyHomeAdapter(viewModel::openDoor)
        binding.contentList.layoutManager = LinearLayoutManager(requireContext())
        binding.contentList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
            // The swipe spinner is cleared at once. The full-screen progress view is the loading
            // indicator, but refresh itself does not set isLoading.
            binding.refreshLayout.isRefreshing = false
        }
        // The places are chosen from the toolbar's address; no tab set is given here.
        binding.tabsView.isVisible = false
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { state ->
                        binding.progressView.root.isVisible = state.isLoading
                        binding.refreshLayout.isRefreshing = false
                        adapter.submitList(state.items)
                    }
                }
                launch {
                    // Each error arrives once from the view model's channel-backed flow. A null
                    // message falls back to the generic alert title.
                    viewModel.errors.collect { error ->
                        AlertDialogs.show(
                            this@MyHomeFragment,
                            getString(R.string.error_dialog_title),
                            error.message ?: getString(R.string.error_alert_title),
                            positiveText = getString(R.string.error_dialog_button_text),
                            positiveAction = { it.dismiss() },
                        )
                    }
                }
            }
        }
    }
}
