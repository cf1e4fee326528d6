/*
 * Shows a modal for activating a hands-free service. It inflates the layout, sends user actions to
 * the view model and renders service details from freeHandsEvents. Activation is possible only
 * once an event carries a non-blank photo path; until then the activate button opens the image
 * picker. Starting activation shows an alert whose OK or dismissal closes the modal and opens the
 * user profile, and a flag stops the profile from opening twice.
 */
package ru.dorvolio.intercom.free_hands.activation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.zenlera.smarthome.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorvolio.intercom.core.base.BaseModalFragment
import ru.dorvolio.intercom.navigation.ImagePickerNavigationUnit
import ru.dorvolio.intercom.users.profile.UserProfileActivity
import ru.zenriria.core.ext.alert
import ru.zenriria.core.ext.normal
import ru.zenriria.core.ext.onCheck
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.setClickableTail
import ru.zenriria.core.ext.spannable
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.uikit.MainButtonBig

class FreeHandsModalActivationFragment : BaseModalFragment() {

    private val viewModel by viewModel<FreeHandsModalActivationViewModel>()
    /**
     * Recomputed on each event and true only when the latest photo path is non-blank; it decides
     * whether the activate button activates or picks a photo.
     */
    private var canBeActivated: Boolean = false
    /**
     * Set by the alert's OK handler so the following dismiss callback does not start the profile
     * screen a second time.
     */
    private var profileIntentAlreadySend = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activate_free_hands_modal_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Notifies the view model on every destruction, whether the modal was closed by the back
        // button, by an alert callback or by the system.
        viewModel.closeModalWindow()
    }

    private fun initListeners() {
        requireView().findViewById<ImageView>(R.id.userPhoto).onClick { pickUserPhoto() }
        requireView().findViewById<FloatingActionButton>(R.id.addUserPhoto).onClick { pickUserPhoto() }
        requireView().findViewById<AppCompatCheckBox>(R.id.offerCheckBox)?.onCheck { isChecked -> viewModel.changeCheckBox(isChecked) }
        requireView().findViewById<MainButtonBig>(R.id.buttonActivate).onClick {
            // For example, an event with an empty photo path leaves this false, so a tap opens the
            // picker instead of calling tryActivation.
            if (canBeActivated) {
                viewModel.tryActivation()
                showAlertAfterStartProcessActivation()
            } else {
                pickUserPhoto()
            }
        }
        requireView().findViewById<ImageButton>(R.id.buttonBack).onClick {
            viewModel.closeModalWindow()
            dismiss()
        }
        // Observed with the fragment as lifecycle owner, and null events are ignored. Each event
        // reloads the photo, recomputes canBeActivated and refreshes the offer, title, price and
        // description views.
        viewModel.freeHandsEvents().observe(this, Observer { event ->
            event ?: return@Observer
            Glide.with(this).load(event.userPhotoPath).into(requireView().findViewById(R.id.userPhoto))
            canBeActivated = event.userPhotoPath.isNotBlank()
            // The offer label and checkbox are shown only for a non-blank offerUrl. The label's
            // clickable tail opens that URL through an ACTION_VIEW intent.
            requireView().findViewById<TextView>(R.id.offerLabel).visibleOrGone(event.offerUrl.isNotBlank())
            requireView().findViewById<AppCompatCheckBox>(R.id.offerCheckBox).visibleOrGone(event.offerUrl.isNotBlank())
            requireView().findViewById<TextView>(R.id.offerLabel).setClickableTail(R.string.service_activation_public_offer, getString(R.string.service_activation_public_offer_tail)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.offerUrl)))
            }
            val priceText = "Абонентская плата ${event.price} Р/мес"
            requireView().findViewById<TextView>(R.id.serviceTitle).text = event.title
            requireView().findViewById<TextView>(R.id.servicePrice).text = priceText
            requireView().findViewById<TextView>(R.id.serviceDescription).text = event.info
        })
        // The button's enabled state comes only from the view model, and a null value leaves the
        // current state unchanged.
        viewModel.isButtonEnable().observe(this, Observer { isButtonEnable ->
            requireView().findViewById<MainButtonBig>(R.id.buttonActivate).isEnabled = isButtonEnable ?: return@Observer
        })
    }

    /**
     * Called right after tryActivation. Both alert callbacks end by dismissing this modal and
     * starting UserProfileActivity when a context is still attached.
     */
    private fun showAlertAfterStartProcessActivation() {
        context?.alert(title = getString(R.string.free_hands_dialog_title),
                body = spannable {
                    normal(getString(R.string.free_hands_dialog_description))
                },
                okBtn = getString(R.string.free_hands_dialog_ok),
                onOkClicked = {
                    dismiss()
                    context?.let(UserProfileActivity::start)
                    profileIntentAlreadySend = true
                },
                onDismiss = {
                    // Opens the profile only if the OK button has not already done so
                    if (!profileIntentAlreadySend) {
                        dismiss()
                        context?.let(UserProfileActivity::start)
                    }
                }
        )
    }

    private fun pickUserPhoto() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.let(ImagePickerNavigationUnit()::navigate)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment gets no bundle; all its data comes from the view
         * model.
         */
        fun newInstance(): FreeHandsModalActivationFragment {
            return FreeHandsModalActivationFragment()
        }
    }
}
