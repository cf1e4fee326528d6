/*
 * Fills a container with one FeatureItemView per entry in a fixed feature list. Clicks on tariff
 * items are forwarded to the presenter callback as FeatureClicked. The list holds a single tariff
 * item built from string and drawable resources, so the description text ends up visible. Each
 * resume requests a new layout of the root.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.tariffpro.databinding.FragmentFeaturesBinding

class TariffProFeaturesFragment : BaseFragment(R.layout.fragment_features) {

    private val binding by viewBinding(FragmentFeaturesBinding::class.java)

    /**
     * The list is lazy because getString needs an attached context. Its first read happens in
     * onViewCreated, once the fragment is attached.
     */
    private val features: List<FeatureItem> by lazy {
        listOf(
            TariffProFeatureItem(
                title = getString(R.string.feature_tariff_pro_title),
                label = getString(R.string.detailed_payment_history),
                imageResId = R.drawable.framed_tariff_pro,
            ),
        )
    }

    /**
     * The host assigns this callback. While it is null, tapping a tariff item does nothing.
     */
    var presenter: ((BaseFeaturesPresenter) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each feature becomes one row, full width and as tall as its content, added in list
        // order.
        features.forEach { feature ->
            binding.featuresContainer.addView(
                FeatureItemView(requireContext())
                    .apply {
                        layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setLabel(feature.label)
                        setTitle(feature.title)
                        // Only tariff items get a click handler, an image and the right arrow
                        // icon. Other items show just a label and a title.
                        if (feature is TariffProFeatureItem) {
                            setOnSingleClickListener { presenter?.invoke(BaseFeaturesPresenter.FeatureClicked(feature)) }
                            setImage(feature.imageResId, R.drawable.framed_tariff_pro)
                            setRightIcon(
                                requireContext().drawable(R.drawable.ic_right)
                            )
                        }
                    },
            )
        }

        // The description is shown only when the last item is the tariff item
        binding.descriptionText.isVisible = features.lastOrNull() is TariffProFeatureItem
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only the first, so each return to the screen asks the
        // root to be measured and laid out again.
        binding.root.requestLayout()
    }

    companion object
}
