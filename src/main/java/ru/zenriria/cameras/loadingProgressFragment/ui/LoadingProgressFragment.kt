/*
 * Shows or hides a progress bar according to the view model's loading flag, which is observed once
 * the fragment's view exists.
 */
package ru.zenriria.cameras.loadingProgressFragment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.zenlera.smarthome.R

import org.koin.android.ext.android.inject

import ru.zenriria.cameras.loadingProgressFragment.ILoadingProgressViewModel
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.visible
import ru.zenriria.devices.entity.MaterialProgressBar

class LoadingProgressFragment : Fragment() {

    private val loadingProgressViewModel: ILoadingProgressViewModel by inject()

    /**
     * Inflated without attaching; the fragment manager adds the view to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.loading_progress_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because viewLifecycleOwner is available only after the view has
        // been created.
        initUi()
    }

    private fun initUi() {
        // The fragment's view is the lifecycle owner, so updates arrive only while it is at least
        // started.
        loadingProgressViewModel.isShowLoadingProgress().observe(
                viewLifecycleOwner, Observer {
            // A null value counts as false and hides the bar.
            if (it == true) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun showLoading() {
        // The view is non-null here because the observer fires only while the view lifecycle is
        // active.
        view!!.findViewById<MaterialProgressBar>(R.id.loadingProgress).visible()
    }

    private fun hideLoading() {
        view!!.findViewById<MaterialProgressBar>(R.id.loadingProgress).gone()
    }

    companion object {
        fun newInstance() = LoadingProgressFragment()
    }


}
