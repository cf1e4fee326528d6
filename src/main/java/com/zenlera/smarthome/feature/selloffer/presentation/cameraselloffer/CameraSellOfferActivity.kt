/*
 * Shows a two-tab camera offer screen whose tabs, apartment and house, each show a fixed list of
 * two camera entries, plus a name and phone form for asking for a call. onCreate builds the tabs
 * and lists, wires the inputs and click handlers, and then collects two view-model flows: one
 * picks which camera list the adapter shows, and the other enables or disables the send button.
 * The view model's selectedTab value is shared state. onCreate resets it to 0, and
 * submitCallRequest advances it after launching the request.
 */
package com.zenlera.smarthome.feature.selloffer.presentation.cameraselloffer

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewModelScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.selloffer.databinding.ActivityCameraSellOfferBinding
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.CameraListDecoration
import unnamed.CameraSellOfferClicks
import unnamed.CameraSellOfferViewModel
import unnamed.CameraTab
import unnamed.CameraTabSelectedListener
import unnamed.ClickUtils
import unnamed.EdgeToEdgeUtils
import unnamed.InsetsHandlers
import unnamed.ItemsAdapter
import unnamed.KeyboardLift
import unnamed.NameInputActions
import unnamed.OfferScreen
import unnamed.PhoneFormat
import unnamed.PhoneInputListener
import unnamed.viewBinding
import unnamed.ViewModelInitializers

internal class CameraSellOfferActivity :
    BaseActivity(R.layout.activity_camera_sell_offer), OfferScreen {

    val binding: ActivityCameraSellOfferBinding by viewBinding(
        this,
        ActivityCameraSellOfferBinding::class.java
    )

    val camerasAdapter = ItemsAdapter(0).apply {
        items = emptyList()
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first read must come from a single
     * thread; here every read happens on the UI thread.
     */
    val viewModel: CameraSellOfferViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializers(this, 6))

    val phoneInputListener = PhoneInputListener(0, this)

    companion object {

        // Each list is indexed by tab position: apartment entries belong to tab 0 and house
        // entries to tab 1, as onSelectedTabLoaded relies on.
        private val apartmentCameraTabs: List<CameraTab> = listOf(
            CameraTab(
                R.drawable.img_sell_offer_apartment_camera_1,
                R.string.tab_title_apartment_camera_1,
                R.string.tab_description_apartment_camera_1,
                R.string.tab_price_apartment_camera_1
            ),
            CameraTab(
                R.drawable.img_sell_offer_apartment_camera_2,
                R.string.tab_title_apartment_camera_2,
                R.string.tab_description_apartment_camera_2,
                R.string.tab_price_apartment_camera_2
            )
        )

        private val houseCameraTabs: List<CameraTab> = listOf(
            CameraTab(
                R.drawable.img_sell_offer_house_camera_1,
                R.string.tab_title_house_camera_1,
                R.string.tab_description_house_camera_1,
                R.string.tab_price_house_camera_1
            ),
            CameraTab(
                R.drawable.img_sell_offer_house_camera_2,
                R.string.tab_title_house_camera_2,
                R.string.tab_description_house_camera_2,
                R.string.tab_price_house_camera_2
            )
        )

        // Expands the root, scrolls contentScroll to the view's bottom coordinate (measured in its
        // parent's frame), then focuses the view before showing the IME so the keyboard attaches
        // to that view.
        @JvmStatic
        fun focusAndShowIme(activity: CameraSellOfferActivity, view: View) = with(activity) {
            binding.root.expand()
            binding.contentScroll.scrollTo(0, view.bottom)
            view.requestFocus()
            WindowInsetsControllerCompat(window, view).show(WindowInsetsCompat.Type.ime())
        }
    }

    /**
     * The request is launched in viewModelScope and not awaited, so the tab advance below runs at
     * once, whatever the request's outcome. Example: selectedTab 0 becomes 1 and the house tab is
     * selected. From 1 it becomes 2, getTabAt(2) returns null because only two tabs exist, and
     * nothing is selected.
     */
    fun submitCallRequest() {
        // Null phone text is treated as an empty string before cleaning.
        val phone = PhoneFormat.cleanFormat(binding.phoneInput.text ?: "")
        with(viewModel) {
            val name = binding.nameInput.text.toString()
            viewModelScope.launch {
                doCallNumberRequest(
                    recipientName = name,
                    recipientPhone = phone
                )
            }
            selectedTab.value = selectedTab.value + 1
            binding.tabsView.getTabAt(selectedTab.value)?.select()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EdgeToEdgeUtils.enableKeyBoardEdgeToEdge(this, 3)
        KeyboardLift.doKeyboardLift(binding.root, InsetsHandlers(27))
        KeyboardLift.doKeyboardLift(binding.sendButton, InsetsHandlers(28))

        ClickUtils.doOnClick(binding.toolbar.leftButton, CameraSellOfferClicks(this, 0))
        ClickUtils.doOnClick(binding.toolbar.rightButton, CameraSellOfferClicks(this, 1))
        ClickUtils.doOnClick(binding.sendButton, CameraSellOfferClicks(this, 2))

        // Tabs from the layout are cleared so that only these two exist, in this order; index 0
        // must be apartment to match onSelectedTabLoaded.
        binding.tabsView.removeAllTabs()
        val apartmentTab = binding.tabsView.newTab()
        apartmentTab.setText(R.string.tab_title_apartment)
        binding.tabsView.addTab(apartmentTab)
        val houseTab = binding.tabsView.newTab()
        houseTab.setText(R.string.tab_title_house)
        binding.tabsView.addTab(houseTab)

        binding.camerasList.addItemDecoration(CameraListDecoration(1))
        binding.camerasList.adapter = camerasAdapter
        // The apartment list is shown right away, before any view-model emission arrives.
        camerasAdapter.items = apartmentCameraTabs
        camerasAdapter.notifyDataSetChanged()

        // The listener is registered after the tabs are added, so the automatic selection of the
        // first tab on addTab is not delivered to it.
        binding.tabsView.addOnTabSelectedListener(CameraTabSelectedListener(this))

        // Puts the view-model state in line with the initially selected first tab.
        viewModel.selectedTab.value = 0

        binding.phoneInput.addTextWatcher(phoneInputListener)

        binding.nameInput.setOnDoneClickListener(NameInputActions(1, this))

        // Both flows are collected for the activity's lifetime; each emission updates the views
        // directly.
        launchOnCreated { viewModel.onSelectedTabLoaded.collect { onSelectedTabLoaded(it) } }
        launchOnCreated { viewModel.onSendButtonEnabledLoaded.collect { binding.sendButton.setEnabled(it) } }
    }

    /**
     * Any index other than 0 or 1 (for example 2 after a second submit) leaves the current list
     * unchanged.
     */
    private fun onSelectedTabLoaded(it: Int) {
        val cameras = when (it) {
            0 -> apartmentCameraTabs
            1 -> houseCameraTabs
            else -> return
        }
        camerasAdapter.items = cameras
        camerasAdapter.notifyDataSetChanged()
    }
}
