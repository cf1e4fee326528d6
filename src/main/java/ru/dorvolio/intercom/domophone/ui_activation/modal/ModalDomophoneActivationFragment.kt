/*
 * Fills the activation modal from the view model's data: snapping ad pages with their position
 * circles, tariff radio buttons and the offer link. The activate button's enabled state follows
 * the view model. Pressing activate either asks the view model whether verification may start,
 * which opens the PIN screen for a result, or activates the checked tariff at once. A successful
 * PIN result activates the tariff it carries back. needVerification is written by the data
 * observer and read by the button, so the latest data decides the path.
 */
package ru.dorvolio.intercom.domophone.ui_activation.modal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlera.smarthome.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorvolio.intercom.core.base.BaseModalFragment
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.domophone.ui_activation.dialog.FailDialog
import ru.dorvolio.intercom.domophone.ui_activation.entity.DomophoneActivationAds
import ru.dorvolio.intercom.domophone.ui_activation.insertVerificationCode.VerificationNavigationUnit
import ru.dorvolio.intercom.domophone.ui_activation.modal.circle.CircleAdapter
import ru.zenriria.core.ext.onCheck
import ru.zenriria.core.ext.onClick

/**
 * The intercom activation's modal window: the ads' pages with their circles, the tariffs, the offer's checkbox and
 * link. Activate goes through the intercom's PIN (VerificationNavigationUnit) when the data asks for verification,
 * else straight to the activation.
 */
class ModalDomophoneActivationFragment : BaseModalFragment(), ScrollPositionListener {

    companion object {
        /**
         * Request code that onActivityResult matches to pick out the PIN screen's result.
         */
        private const val VERIFICATION_REQUEST = 1

        fun newInstance() = ModalDomophoneActivationFragment()
    }

    private val viewModel by viewModel<ModalDomophoneActivationViewModel>()
    private val storage: Storage by inject()
    /**
     * Stays false until the first activation data arrives, so a press before that activates
     * without verification.
     */
    private var needVerification = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.activate_domophone_modal_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ads = view.findViewById<RecyclerView>(R.id.adsList)
        val circles = view.findViewById<RecyclerView>(R.id.circles)
        val tariffs = view.findViewById<RadioGroup>(R.id.tariffs)
        PagerSnapHelper().attachToRecyclerView(ads)
        ads.addOnScrollListener(AdsScrollListener(this))
        viewModel.getActivationData().observe(viewLifecycleOwner, Observer { data ->
            ads.adapter = AdsAdapter(data.ads)
            // Cleared first, so each new data value replaces the tariff buttons instead of adding
            // to the old ones.
            tariffs.removeAllViews()
            data.tariff.forEach {
                tariffs.addView(RadioButton(context).apply {
                    // Each button needs its own id for RadioGroup.check and checkedRadioButtonId;
                    // the tariff id travels in the tag, which selectedTariffId reads back.
                    id = View.generateViewId()
                    tag = it.id
                    // Blank parts are dropped; for example description "Month", price "99" and a
                    // blank info give the two lines "Month" and "99".
                    text = listOf(it.description, it.price, it.info).filter(String::isNotBlank).joinToString("\n")
                })
            }
            // The first tariff is checked by default; with no tariffs nothing is checked and
            // selectedTariffId gives an empty string.
            tariffs.getChildAt(0)?.let { tariffs.check(it.id) }
            view.findViewById<View>(R.id.offerLink).onClick {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.agreementUrl)))
            }
            needVerification = data.needVerification
        })
        viewModel.getCircle().observe(viewLifecycleOwner, Observer { circles.adapter = CircleAdapter(it) })
        // Deselects the previous circle and selects the current one; a circle that is not laid out
        // has no holder, so the as? cast gives null and that step does nothing.
        viewModel.getNowAndPreviousPosition().observe(viewLifecycleOwner, Observer { (previous, now) ->
            (circles.findViewHolderForAdapterPosition(previous) as? CircleAdapter.ViewHolder)?.unSelect()
            (circles.findViewHolderForAdapterPosition(now) as? CircleAdapter.ViewHolder)?.select()
        })
        view.findViewById<View>(R.id.offerCheckBox).onCheck { viewModel.changeCheckBox(it) }
        viewModel.isButtonEnable().observe(viewLifecycleOwner, Observer {
            view.findViewById<View>(R.id.buttonActivate).isEnabled = it
        })
        // Observed before any check, since the availability keeps no value.
        viewModel.verificationProcessAvailability().observe(viewLifecycleOwner, Observer { available ->
            if (available) {
                // Hands the checked tariff and the selected place to the PIN screen; the tariff
                // comes back in the result and is passed to activate.
                VerificationNavigationUnit().applyTariffId(selectedTariffId()).applyPlaceId(storage.getSelectedPlaceId())
                    .navigate(this, VERIFICATION_REQUEST)
            } else {
                FailDialog.buildDialog().show(childFragmentManager, null)
            }
        })
        view.findViewById<View>(R.id.buttonActivate).onClick {
            if (needVerification) viewModel.checkIfVerificationProcessAvailable() else activate(selectedTariffId())
        }
        view.findViewById<View>(R.id.buttonClose).onClick {
            viewModel.dismiss()
            dismiss()
        }
    }

    override fun nowPosition(position: Int) = viewModel.onNext(position)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data from the PIN request activates; a cancel or any other
        // request leaves the modal as it is.
        if (requestCode == VERIFICATION_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            activate(VerificationNavigationUnit().getCurrentTariffId(data))
        }
    }

    /**
     * Finds the checked button by its id and reads its tariff tag; if no button is found or the
     * tag is not a String, it returns an empty string.
     */
    private fun selectedTariffId(): String = requireView().findViewById<RadioGroup>(R.id.tariffs).let {
        it.findViewById<View>(it.checkedRadioButtonId)?.tag as? String
    }.orEmpty()

    private fun activate(tariffId: String) {
        // The modal closes right after the request; the activation outcome is left to the view
        // model.
        viewModel.tryActivation(tariffId)
        dismiss()
    }

    /** One page an ad: its picture, title and description. */
    private class AdsAdapter(private val items: List<DomophoneActivationAds>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.activate_domophone_ads_item, parent, false)) {}

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val ad = items[position]
            Glide.with(holder.itemView).load(ad.imgSrc).into(holder.itemView.findViewById<ImageView>(R.id.adImage))
            holder.itemView.findViewById<TextView>(R.id.adTitle).text = ad.title
            holder.itemView.findViewById<TextView>(R.id.adDescription).text = ad.description
        }
    }
}
