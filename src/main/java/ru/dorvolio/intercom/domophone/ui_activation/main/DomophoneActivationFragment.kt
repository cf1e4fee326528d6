/*
 * Dialog fragment that inflates the activation layout and forwards taps on one button to
 * DomophoneActivationViewModel.clickActivation. The view model comes from Koin's viewModel
 * delegate, which scopes it to this fragment.
 */
package ru.dorvolio.intercom.domophone.ui_activation.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AppCompatDialogFragment

import com.zenlera.smarthome.R

import org.koin.androidx.viewmodel.ext.android.viewModel

class DomophoneActivationFragment: AppCompatDialogFragment() {

    companion object {
        fun newInstance(): DomophoneActivationFragment = DomophoneActivationFragment()
    }

    private val viewModel: DomophoneActivationViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activate_domofon_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The listener is set again on each resume and replaces the previous one. view!! throws if
        // no view exists, but onCreateView here always returns an inflated view.
        view!!.findViewById<Button>(R.id.activate_domophone_button_more)
            .setOnClickListener {
                viewModel.clickActivation()
            }
    }
}
