/*
 * Shows the online button in a second layout and keeps it in step with the shared view model. When
 * the view is created, the description is hidden and given its label. Two observers tied to the
 * view lifecycle then react to the model: one sets the icon, text colour and click action from the
 * button state, and the other shows or hides the icon. The description becomes visible only after
 * a non-null state arrives.
 */
package ru.zenriria.cameras.onlineFragment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import ru.zenriria.cameras.CamerasViewConfigPortal
import ru.zenriria.core.ext.getVectorDrawableCompat
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visible

class OnlineFragmentMyHome : OnlineFragment() {

    /**
     * Replaces the base layout, so the button, buttonDescription and btnLayout ids looked up below
     * must exist in this layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cameras_button_fragment_2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until the first non-null state arrives, so the label never appears before its
        // colour is set.
        requireView().findViewById<TextView>(R.id.buttonDescription).gone()
        requireView().findViewById<TextView>(R.id.buttonDescription).setText(getString(R.string.cameras_video_preview_button_online))
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // requireView() calls inside run only while a view exists.
        viewModel.onlineViewState.observe(viewLifecycleOwner, object : Observer<OnlineViewState?> {
            override fun onChanged(onlineViewState: OnlineViewState?) {
                when (onlineViewState) {
                    // ENABLED shows the off icon with the description in the inactive colour, and
                    // it is the only branch whose click calls goToOnline().
                    OnlineViewState.ENABLED -> {
                        requireView().findViewById<ImageView>(R.id.button).setImageDrawable(context?.getVectorDrawableCompat(
                                CamerasViewConfigPortal.onlineIconOff))
                        requireView().findViewById<TextView>(R.id.buttonDescription).setTextColor(resources.getColor(CamerasViewConfigPortal.colorInactive))
                        requireView().findViewById<LinearLayout>(R.id.btnLayout).onClick {
                            viewModel.goToOnline()
                        }
                        requireView().findViewById<TextView>(R.id.buttonDescription).visible()
                    }
                    // DISABLED shows the on icon with the description in the active colour.
                    OnlineViewState.DISABLED -> {
                        requireView().findViewById<ImageView>(R.id.button).setImageDrawable(context?.getVectorDrawableCompat(
                                CamerasViewConfigPortal.onlineIconOn))
                        requireView().findViewById<TextView>(R.id.buttonDescription).setTextColor(resources.getColor(CamerasViewConfigPortal.colorActive))
                        requireView().findViewById<TextView>(R.id.buttonDescription).visible()
                        // clicks do nothing in this state
                        requireView().findViewById<LinearLayout>(R.id.btnLayout).onClick {
                        }
                    }
                    // A null value changes nothing, so the view keeps whatever the last state set.
                    null -> {}
                }
            }
        })
        // This observer changes only the icon, while the description and the click area keep their
        // current state.
        viewModel.onlineVisibility.observe(viewLifecycleOwner, object : Observer<OnlineVisibilityState?> {
            override fun onChanged(onlineVisibilityState: OnlineVisibilityState?) {
                when (onlineVisibilityState) {
                    OnlineVisibilityState.VISIBLE -> {
                        requireView().findViewById<ImageView>(R.id.button).visible()
                    }
                    OnlineVisibilityState.INVISIBLE -> {
                        requireView().findViewById<ImageView>(R.id.button).gone()
                    }
                    null -> {}
                }
            }
        })
    }

    companion object {
        /**
         * Takes no arguments, because the fragment reads all of its state from the shared view
         * model.
         */
        fun newInstance(): OnlineFragmentMyHome {
            return OnlineFragmentMyHome()
        }
    }
}
