/*
 * Shows the activation-failed layout with no state or logic; newInstance only calls the
 * no-argument constructor, so no arguments bundle is set.
 */
package ru.dorvolio.intercom.domophone.ui_activation.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zenlera.smarthome.R

class DomophoneFailActivationFragment : Fragment() {

    companion object {
        fun newInstance(): DomophoneFailActivationFragment = DomophoneFailActivationFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.activate_domofon_activation_fail_item, container, false)
    }
}
