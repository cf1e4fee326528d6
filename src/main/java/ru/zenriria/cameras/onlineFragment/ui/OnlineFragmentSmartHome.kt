/*
 * Adapts the base online fragment's online toggle for the smart-home layout by watching two
 * view-model streams. Once the base view exists, the description label is hidden and given its
 * text. An observer on the online state then sets the button icon and either the label color
 * (landscape) or the delimiter color (portrait), and decides whether taps call goToOnline. A
 * second observer shows or hides the button together with its layout. Both observers use
 * viewLifecycleOwner, so they are tied to the fragment's view rather than to the fragment itself.
 */
package ru.zenriria.cameras.onlineFragment.ui

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zenlera.smarthome.R

import ru.zenriria.cameras.CamerasViewConfigPortal
import ru.zenriria.core.ext.getVectorDrawableCompat
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visible
import ru.zenriria.core.ext.visibleOrGone

class OnlineFragmentSmartHome : OnlineFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The label stays hidden until the first online-state emission, which makes it visible
        // again in both branches.
        requireView().findViewById<TextView>(R.id.buttonDescription).gone()

        requireView().findViewById<TextView>(R.id.buttonDescription).text =
            getString(R.string.cameras_video_preview_button_online)

        viewModel.onlineViewState.observe(viewLifecycleOwner) {
            when (it) {
                OnlineViewState.ENABLED -> {
                    // The delimiter is shown only in portrait, so in landscape the state is shown
                    // through the icon and label color instead.
                    requireView().findViewById<View>(R.id.delimiter)
                        .visibleOrGone(resources.configuration.orientation == ORIENTATION_PORTRAIT)

                    // When enabled, both orientations show the off icon; landscape greys the label
                    // with the inactive color, while portrait paints the delimiter gray.
                    if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
                        requireView().findViewById<ImageView>(R.id.button).setImageDrawable(
                            context?.getVectorDrawableCompat(CamerasViewConfigPortal.onlineIconOff)
                        )
                        requireView().findViewById<TextView>(R.id.buttonDescription)
                            .setTextColor(resources.getColor(CamerasViewConfigPortal.colorInactive))
                    } else {
                        requireView().findViewById<ImageView>(R.id.button).setImageDrawable(
                            context?.getVectorDrawableCompat(CamerasViewConfigPortal.onlineIconOff)
                        )
                        requireView().findViewById<View>(R.id.delimiter).setBackgroundColor(
                            resources.getColor(
                                CamerasViewConfigPortal.colorGray
                            )
                        )
                    }

                    // Taps on the icon and on its surrounding layout both go to goToOnline, so the
                    // whole button area opens the online view.
                    requireView().findViewById<ImageView>(R.id.button).onClick {
                        viewModel.goToOnline()
                    }

                    requireView().findViewById<LinearLayout>(R.id.btnLayout).onClick {
                        viewModel.goToOnline()
                    }

                    requireView().findViewById<TextView>(R.id.buttonDescription).visible()

                }
                // When disabled, landscape switches to the on icon with the active label color.
                // Portrait keeps the off icon and paints the delimiter with the active color
                // instead.
                OnlineViewState.DISABLED -> {
                    requireView().findViewById<View>(R.id.delimiter)
                        .visibleOrGone(resources.configuration.orientation == ORIENTATION_PORTRAIT)
                    if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
                        requireView().findViewById<ImageView>(R.id.button).setImageDrawable(
                            context?.getVectorDrawableCompat(CamerasViewConfigPortal.onlineIconOn)
                        )
                        requireView().findViewById<TextView>(R.id.buttonDescription)
                            .setTextColor(resources.getColor(CamerasViewConfigPortal.colorActive))
                    } else {
                        requireView().findViewById<ImageView>(R.id.button).setImageDrawable(
                            context?.getVectorDrawableCompat(CamerasViewConfigPortal.onlineIconOff)
                        )
                        requireView().findViewById<View>(R.id.delimiter)
                            .setBackgroundColor(resources.getColor(CamerasViewConfigPortal.colorActive))
                    }

                    requireView().findViewById<TextView>(R.id.buttonDescription).visible()

                    // Clicks are ignored while online is disabled
                    requireView().findViewById<ImageView>(R.id.button).onClick {
                    }
                    requireView().findViewById<LinearLayout>(R.id.btnLayout).onClick {
                    }
                }
            }
        }

        // Visibility comes from a separate stream from the enabled state, so the button can be
        // hidden in either online state. The icon and its layout always change together.
        viewModel.onlineVisibility.observe(viewLifecycleOwner) {
            when (it) {
                OnlineVisibilityState.VISIBLE -> {
                    requireView().findViewById<ImageView>(R.id.button).visible()
                    requireView().findViewById<LinearLayout>(R.id.btnLayout).visible()
                }
                OnlineVisibilityState.INVISIBLE -> {
                    requireView().findViewById<ImageView>(R.id.button).gone()
                    requireView().findViewById<LinearLayout>(R.id.btnLayout).gone()
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so every call returns a fresh fragment with no state passed in.
         */
        fun newInstance() = OnlineFragmentSmartHome()
    }
}
