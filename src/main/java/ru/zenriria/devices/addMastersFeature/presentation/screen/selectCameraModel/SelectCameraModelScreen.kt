/*
 * Shows a swipeable carousel of camera models and the details of the one currently selected.
 * Scrolls and taps pass an index to the view model through selectItemChanged. The view model's
 * LiveData then push back the selected index, the counter text, the selected model's details and a
 * loading flag. On view creation the screen first resets the selection to 0 and shows the progress
 * overlay, then registers its observers, and only then asks the view model to start loading. The
 * adapter's selected index is saved across recreation and reapplied when the list arrives.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.selectCameraModel

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zenlera.smarthome.BuildConfig
import com.zenlera.smarthome.R
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import kotlinx.android.synthetic.main.devices_add_master_for_select_camera_model_screen.view.*
import org.koin.android.ext.android.inject
import ru.zenriria.common.AppId
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visible
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.devices.addMastersFeature.domain.entity.CameraModelOnView
import ru.zenriria.devices.addMastersFeature.presentation.PrivateCameraAddMasterActivity

class SelectCameraModelScreen : Fragment() {

    private val viewModel: SelectCameraModelViewModel by inject()

    /**
     * Tapping a card other than the centred one records it as selected and animates the carousel
     * to it; tapping the centred card does nothing.
     */
    private val cameraModelCallback = object : CameraModelCallback {
        override fun clickOnPosition(position: Int) {
            if (position != view!!.carouselCameraModel.currentItem) {
                viewModel.selectItemChanged(position)
                view!!.carouselCameraModel.smoothScrollToPosition(position)
            }
        }
    }
    private val adapter: CameraModelAdapter = CameraModelAdapter(cameraModelCallback)

    private val scrollStateChangeListener =
        object : DiscreteScrollView.ScrollStateChangeListener<CameraModelAdapter.ViewHolder> {
            // Confirms the index where scrolling settled, in case the last onScroll report
            // differed.
            override fun onScrollEnd(holder: CameraModelAdapter.ViewHolder, position: Int) {
                viewModel.selectItemChanged(position)
            }

            override fun onScrollStart(holder: CameraModelAdapter.ViewHolder, position: Int) {}

            override fun onScroll(
                scrollPosition: Float,
                currentPosition: Int,
                newPosition: Int,
                currentHolder: CameraModelAdapter.ViewHolder?,
                newHolder: CameraModelAdapter.ViewHolder?
            ) {
                // Reports the incoming index while the carousel is still moving, so the details
                // panel follows the swipe before it settles.
                viewModel.selectItemChanged(newPosition)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.devices_add_master_for_select_camera_model_screen, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The adapter's selectedPosition is kept in sync by the selectedPosition observer, and the
        // list observer reads this value back after recreation.
        outState.putInt(PREVIOUS_POSITION, adapter.selectedPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setColorProgressBar()
        setFontToViews()
        clear()
        initUI(savedInstanceState)
    }

    // Pre-Lollipop progress bars are not tinted by the theme
    private fun setColorProgressBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            view!!.progressBar.indeterminateDrawable.setColorFilter(
                resources.getColor(R.color.color_primary),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    private fun setFontToViews() {
        val context = context
        // The custom fonts are applied only in the NTK build of the app.
        if (context != null && BuildConfig.APP_ID == AppId.NTK) {
            val affectFont = ResourcesCompat.getFont(context, R.font.affect)
            val affectBoldFont = ResourcesCompat.getFont(context, R.font.affect_bold)
            view!!.titleForScreen.typeface = affectBoldFont
            view!!.buttonContinue.typeface = affectFont
        }
    }

    /**
     * Puts the screen in its waiting state: index 0 selected, details card hidden, Continue
     * disabled and progress shown until the loading observers change it.
     */
    private fun clear() {
        viewModel.selectItemChanged(DEFAULT_SELECT_POSITION)
        view!!.cameraModelCardView.gone()
        view!!.buttonContinue.isEnabled = false
        isProgressShowed(true)
    }

    private fun initUI(savedInstanceState: Bundle?) {
        view!!.buttonContinue.onClick {
            viewModel.clickOnButton()
        }

        view!!.close.onClick {
            val activity = activity
            if (activity is PrivateCameraAddMasterActivity) {
                activity.finish()
            }
        }

        view!!.carouselCameraModel.adapter = adapter
        view!!.carouselCameraModel.addScrollStateChangeListener(scrollStateChangeListener)
        view!!.carouselCameraModel.setItemTransformer(ScaleTransformer.Builder().setMinScale(MIN_SCALE_FOR_ITEM).build())


        viewModel.listCameraModel().observe(viewLifecycleOwner, Observer { data ->
            adapter.clear()
            adapter.items.addAll(data)
            if (adapter.items.isNotEmpty()) {
                // The saved index is used if present, otherwise 0. For example, a saved 3 selects
                // item 3 and jumps there without animation. An empty list skips this step but
                // still reveals the card.
                val position = savedInstanceState?.getInt(PREVIOUS_POSITION) ?: 0
                viewModel.selectItemChanged(position)
                view!!.carouselCameraModel.scrollToPosition(position)
            }
            with (view!!.cameraModelCardView) {
                visible()
            }
        })

        viewModel.counterForCameraModelCarousel().observe(viewLifecycleOwner, Observer {data ->
            view!!.counterForScrollView.text = data
        })

        viewModel.selectedPosition().observe(viewLifecycleOwner, Observer { data ->
            adapter.selectedPosition = data
        })

        viewModel.selectCameraModel().observe(viewLifecycleOwner, object : Observer<CameraModelOnView> {
            override fun onChanged(data: CameraModelOnView) {
                view!!.cameraModelName.text = data.data.modelName
                view!!.typeConnection.text = data.descriptionForConnectWays
                view!!.shopUrlLabel.visibleOrGone(data.isShopLinkExist)
                view!!.shopUrl.visibleOrGone(data.isShopLinkExist)

                // The shop click handlers are attached only when a market URL exists. Whether the
                // shop views are visible is decided separately by isShopLinkExist.
                if (data.data.marketUrl != null) {
                    view!!.shopUrlLabel.onClick {
                        openShop(data.data.marketUrl)
                    }

                    view!!.shopUrl.onClick {
                        openShop(data.data.marketUrl)
                    }
                }
                // Continue can be pressed only for models the view model marks as addable.
                view!!.buttonContinue.isEnabled = data.isCanBeAdded
            }
        })

        viewModel.isLoadingCameraModelList().observe(viewLifecycleOwner, Observer {data ->
            isProgressShowed(data)
        })


        // Runs last, so every observer is already registered when loading begins.
        viewModel.onStartOnSelectCameraModelScreen()
    }

    /**
     * Shows or hides the overlay's background, spinner and text together as one unit.
     */
    private fun isProgressShowed(isProgress: Boolean) {
        view!!.progressBackground.visibleOrGone(isProgress)
        view!!.progressBar.visibleOrGone(isProgress)
        view!!.progressText.visibleOrGone(isProgress)
    }

    fun openShop(url: String?) {
        // If nothing can handle the URL, startActivity throws. Any such Throwable is passed to the
        // view model instead of crashing the screen.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Throwable) {
            viewModel.errorOccurredAtOpenShop()
        }
    }

    companion object {
        /**
         * Items away from the centre shrink down to 60% of their full size.
         */
        private const val MIN_SCALE_FOR_ITEM = 0.60f
        private const val DEFAULT_SELECT_POSITION = 0
        private const val PREVIOUS_POSITION = "PREVIOUS_POSITION"
        fun newInstance() =
            SelectCameraModelScreen()
    }
}
