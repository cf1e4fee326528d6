/*
 * Assembles the main devices screen from three child list fragments, two banners, an activation
 * card and dialogs. It keeps them in step with LiveData from IDevicesViewModel plus the
 * financial-info and free-hands view models. Child lists report back through the router methods at
 * the end, which either forward to the view model or start a preview, archive or settings
 * activity. onAttachFragment binds every child's router again, so children restored after
 * recreation report here too. Dialog tags keep the same dialog from being shown twice when
 * LiveData emits again.
 */
package ru.dorvolio.intercom.devices

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.zenlera.smarthome.R
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorvolio.intercom.core.base.BaseFragment
import ru.dorvolio.intercom.devices.enums.DefaultError
import ru.dorvolio.intercom.devices.enums.DevicesSectionVisibility
import ru.dorvolio.intercom.devices.enums.PaymentError
import ru.dorvolio.intercom.domophone.ui_activation.dialog.ReLoginDialog
import ru.dorvolio.intercom.domophone.ui_activation.dialog.WaitDialog
import ru.dorvolio.intercom.domophone.ui_activation.item.DomophoneFailActivationFragment
import ru.dorvolio.intercom.domophone.ui_activation.item.DomophoneWaitActivationFragment
import ru.dorvolio.intercom.domophone.ui_activation.main.DomophoneActivationFragment
import ru.dorvolio.intercom.domophone.ui_activation.modal.ModalDomophoneActivationFragment
import ru.dorvolio.intercom.domophone.ui_activation.presentation.DomophoneActivationState
import ru.dorvolio.intercom.domophone.ui_activation.presentation.IDomophoneActivationInteractor
import ru.dorvolio.intercom.domphone.accessControlList.ui.AccessControlListFragment
import ru.dorvolio.intercom.domphone.accessControlList.ui.AccessControlSettingsActivity
import ru.dorvolio.intercom.domphone.accessControlList.ui.IAccessControlRouter
import ru.dorvolio.intercom.financial_info.FinancialInfoState
import ru.dorvolio.intercom.financial_info.FinancialInfoViewModel
import ru.dorvolio.intercom.free_hands.ads_item.FreeHandsActivationViewModel
import ru.dorvolio.intercom.free_hands.presentation.FreeHandsActivationState
import ru.dorvolio.intercom.previewWindow.ui.ArchiveActivity
import ru.dorvolio.intercom.previewWindow.ui.PreviewActivity
import ru.zenriria.cameras.cameraList.ui.ICamerasRouter
import ru.zenriria.cameras.cameraList.ui.PublicCamerasListFragment
import ru.zenriria.devices.cameraList.ICameraListRouter
import ru.zenriria.devices.cameraList.ui.CameraListFragment
import ru.zenriria.devices.entity.PlayerType
import ru.zenriria.core.logger.Logger
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.devices.type.DeviceTypeActivity
import ru.zenriria.domain.free_hands.common.IFreeHandsInteractor
import ru.zenriria.test.subscribeSkipError

/**
 * The main tab: intercom activation, the doors and the public cameras of the selected place, the devices
 * block with its add buttons and an empty view, driven by the shared IDevicesViewModel; it routes the door
 * and camera lists.
 */
class DevicesFragment : BaseFragment(), IAccessControlRouter, ICamerasRouter, ICameraListRouter {

    /**
     * Tags under which the dialogs are added; the findFragmentByTag checks on them keep a
     * re-emitted state from stacking a second copy.
     */
    companion object {
        private const val WAIT_DIALOG_TAG = "WaitDialog"
        private const val MODAL_TAG = "ModalDomophoneActivation"
        private const val RELOGIN_DIALOG_TAG = "ReLoginDialog"

        /**
         * Takes no arguments; everything the screen shows comes from injected view models.
         */
        fun newInstance() = DevicesFragment()
    }

    /**
     * The root of this layout must be a SwipeRefreshLayout, because onViewCreated casts the root
     * view to it.
     */
    override val layoutId: Int = R.layout.devices_fragment

    /**
     * Obtained with Koin's inject, not viewModel(), so the instance is the one the Koin module
     * provides.
     */
    private val viewModel: IDevicesViewModel by inject()
    /**
     * Receives the clicks of the wait and re-login dialogs.
     */
    private val domophoneActivation: IDomophoneActivationInteractor by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The three lists are added in one transaction, so a restored door list after recreation
        // means all three exist and must not be added again.
        if (childFragmentManager.findFragmentById(R.id.accessControlContainer) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.accessControlContainer, AccessControlListFragment.newInstance(this))
                .replace(R.id.myCamerasContainer, CameraListFragment.newInstance())
                .replace(R.id.publicCamerasContainer, PublicCamerasListFragment.newInstance(false, this)).commit()
        }
        // Throws ClassCastException if the layout root is any other view type.
        val refreshLayout = view as SwipeRefreshLayout
        // Starts three refreshes and clears the spinner at once, without waiting for any of them
        // to finish.
        refreshLayout.setOnRefreshListener {
            viewModel.refreshDevicesPage()
            viewModel.refreshFinancialInfoBanner()
            viewModel.updateCameraPreviews()
            refreshLayout.isRefreshing = false
        }

        // The emitted Boolean goes straight to visibleOrGone on emptyView.
        viewModel.visibilityEmptyView().observe(viewLifecycleOwner, Observer {
            view.findViewById<View>(R.id.emptyView).visibleOrGone(it)
        })
        viewModel.deviceBlockStatus().observe(viewLifecycleOwner, Observer { showDevicesSection(view, it) })
        // The three add buttons share one action, and each opens DeviceTypeActivity.
        listOf(R.id.devicesHeadAddButton, R.id.devicesAddButton, R.id.devicesEmptyViewAddButton).forEach {
            view.findViewById<View>(it).onClick { DeviceTypeActivity.start(requireContext()) }
        }
        viewModel.domophoneActivationState().observe(viewLifecycleOwner, Observer { showDomophoneActivation(it) })
        // Shows the dialog only on true and only when none is already under the tag; false leaves
        // any open dialog alone.
        viewModel.getWaitDialogVisibilityState().observe(viewLifecycleOwner, Observer { isVisible ->
            if (isVisible && childFragmentManager.findFragmentByTag(WAIT_DIALOG_TAG) == null) {
                // The callback first resets the wait-dialog state in the view model, then reports
                // the click to the activation interactor.
                WaitDialog.buildDialog {
                    viewModel.resetWaitDialog()
                    domophoneActivation.clickOnWaitDialog()
                }.show(childFragmentManager, WAIT_DIALOG_TAG)
            }
        })
        // Only PaymentError and DefaultError are shown; any other value falls through the when
        // with no effect.
        viewModel.errors().observe(viewLifecycleOwner, Observer { error ->
            when (error) {
                is PaymentError -> showError(error.message)
                is DefaultError -> showError(error.message)
            }
        })
        // The user's own cameras are those of the selected place: a newly selected place lists them again.
        viewModel.updateSelectPlaceId().observe(viewLifecycleOwner, Observer {
            (childFragmentManager.findFragmentById(R.id.myCamerasContainer) as? CameraListFragment)?.refreshCameras()
        })
        // The emission is destructured into cameraId and player type: ARCHIVE_PLAYER opens
        // ArchiveActivity, and any other type opens PreviewActivity.
        viewModel.openPlayerForPrivateCamera().observe(viewLifecycleOwner, Observer { (cameraId, type) ->
            when (type) {
                PlayerType.ARCHIVE_PLAYER -> ArchiveActivity.start(requireContext(), cameraId = cameraId)
                else -> PreviewActivity.start(requireContext(), cameraId = cameraId)
            }
        })
        // The banner bindings are set up once per view, after the observers above.
        showBanners(view)
    }

    /**
     * Fragment-scoped view models from Koin's viewModel(), unlike the injected viewModel.
     */
    private val financialInfoViewModel: FinancialInfoViewModel by viewModel()
    private val freeHandsViewModel: FreeHandsActivationViewModel by viewModel()
    private val freeHandsFeature: IFreeHandsInteractor by inject()
    /**
     * Held so that onDestroyView can dispose the feature stream started in showBanners.
     */
    private var freeHandsFeatureSubscription: Disposable? = null

    /**
     * The banners, each shown as the devices view model's state says: the financial info (a block shows it alone) and
     * the free-hands ads, whose tap asks for the modal window (left out, see README), so the banner gives way.
     */
    private fun showBanners(view: View) {
        // Three outcomes: HIDE_FINANCIAL_INFO_BANNER hides the banner and keeps devicesContent;
        // SHOW_ONLY_FINANCIAL_INFO_BANNER shows the banner and hides devicesContent; any other
        // state shows both.
        val financialInfo = view.findViewById<View>(R.id.financialInfoBanner)
        viewModel.financialInfoState().observe(viewLifecycleOwner, Observer {
            financialInfo.visibleOrGone(it != FinancialInfoState.HIDE_FINANCIAL_INFO_BANNER)
            view.findViewById<View>(R.id.devicesContent).visibleOrGone(it != FinancialInfoState.SHOW_ONLY_FINANCIAL_INFO_BANNER)
        })
        // The banner's text comes from a second view model; its close button is shown only when
        // isCloseEnable is true.
        financialInfoViewModel.financialInfoState().observe(viewLifecycleOwner, Observer {
            financialInfo.findViewById<TextView>(R.id.financialInfoTitle).text = it.title
            financialInfo.findViewById<TextView>(R.id.financialInfoDescription).text = it.description
            financialInfo.findViewById<View>(R.id.financialInfoClose).visibleOrGone(it.isCloseEnable)
        })
        financialInfo.findViewById<View>(R.id.financialInfoClose).onClick { financialInfoViewModel.closeBanner() }
        val freeHands = view.findViewById<View>(R.id.freeHandsBanner)
        // The free-hands banner is visible only for SHOW_FREE_HANDS_ADS_BANNER; every other state
        // hides it.
        viewModel.freeHandsActivationState().observe(viewLifecycleOwner, Observer {
            freeHands.visibleOrGone(it == FreeHandsActivationState.SHOW_FREE_HANDS_ADS_BANNER)
        })
        freeHandsViewModel.data().observe(viewLifecycleOwner, Observer {
            freeHands.findViewById<TextView>(R.id.freeHandsTitle).text = it.title
            freeHands.findViewById<TextView>(R.id.freeHandsInfo).text = it.info
        })
        // A tap on the banner and a tap on its close button go to separate view model calls.
        freeHands.onClick { freeHandsViewModel.clickOnAdsBanner() }
        freeHands.findViewById<View>(R.id.freeHandsClose).onClick { freeHandsViewModel.closeAdsBanner() }
        // Subscribes with an empty handler, so items are dropped; the Disposable is kept for
        // onDestroyView.
        freeHandsFeatureSubscription = freeHandsFeature.subscribeOnFeature().subscribeSkipError { }
    }

    // The banner's request is heard only while its state is observed.
    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first one included, not only on pull-to-refresh.
        viewModel.refreshFinancialInfoBanner()
    }

    override fun onDestroyView() {
        // Disposed before super, so the feature subscription ends with the view that started it.
        freeHandsFeatureSubscription?.dispose()
        super.onDestroyView()
    }

    /**
     * The devices block: its title, the add buttons (each opens the device types) and the view shown while the place
     * has no device yet.
     */
    private fun showDevicesSection(view: View, visibility: DevicesSectionVisibility) {
        // Each of the five views takes its own flag from DevicesSectionVisibility.
        view.findViewById<View>(R.id.devicesHead).visibleOrGone(visibility.head)
        view.findViewById<View>(R.id.devicesHeadAddButton).visibleOrGone(visibility.headAddButton)
        view.findViewById<View>(R.id.devicesAddButton).visibleOrGone(visibility.addButton)
        view.findViewById<View>(R.id.devicesEmptyView).visibleOrGone(visibility.emptyView)
        view.findViewById<View>(R.id.devicesEmptyViewAddButton).visibleOrGone(visibility.emptyViewAddButton)
    }

    private fun showDomophoneActivation(state: DomophoneActivationState) {
        // CAN_BE_ACTIVATE and CHOOSE_DIALOG share one card; NEED_RELOGIN and any other state map
        // to no card.
        val fragment: Fragment? = when (state) {
            DomophoneActivationState.CAN_BE_ACTIVATE, DomophoneActivationState.CHOOSE_DIALOG ->
                DomophoneActivationFragment.newInstance()
            DomophoneActivationState.WAIT_ACTIVATION -> DomophoneWaitActivationFragment.newInstance()
            DomophoneActivationState.ACTIVATION_FAIL -> DomophoneFailActivationFragment.newInstance()
            else -> null
        }
        val container = requireView().findViewById<View>(R.id.domophoneActivationContainer)
        // The container is hidden whenever no card applies.
        container.visibleOrGone(fragment != null)
        val current = childFragmentManager.findFragmentById(R.id.domophoneActivationContainer)
        if (fragment != null) {
            // Replaced only when the class changes: going from CAN_BE_ACTIVATE to CHOOSE_DIALOG
            // keeps the existing DomophoneActivationFragment instance.
            if (current?.javaClass != fragment.javaClass) {
                childFragmentManager.beginTransaction().replace(R.id.domophoneActivationContainer, fragment).commit()
            }
        } else if (current != null) {
            // When this state has no card, a card left from an earlier state is removed.
            childFragmentManager.beginTransaction().remove(current).commit()
        }
        // The card's "more" opens the modal window; an activation that needs a new log-in asks for one.
        if (state == DomophoneActivationState.CHOOSE_DIALOG && childFragmentManager.findFragmentByTag(MODAL_TAG) == null) {
            // Shown once; the tag check stops a repeated CHOOSE_DIALOG emission from opening a
            // second modal.
            ModalDomophoneActivationFragment.newInstance().show(childFragmentManager, MODAL_TAG)
        }
        if (state == DomophoneActivationState.NEED_RELOGIN && childFragmentManager.findFragmentByTag(RELOGIN_DIALOG_TAG) == null) {
            // Apply and dismiss each go to their own interactor call; the tag check keeps the
            // dialog single.
            ReLoginDialog.buildDialog({ domophoneActivation.clickApplyOnReloadDialog() },
                { domophoneActivation.clickDismissOnReloadDialog() }).show(childFragmentManager, RELOGIN_DIALOG_TAG)
        }
    }

    /**
     * Runs for every child attached, restored ones included, and sets the router on whichever of
     * the three list types the child is.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        (childFragment as? AccessControlListFragment)?.router = this
        (childFragment as? PublicCamerasListFragment)?.setRouter(this)
        (childFragment as? CameraListFragment)?.router = this
    }

    /**
     * These three forward the door list's load, empty and error reports to the view model.
     */
    override fun routeToAccessControlsLoaded() = viewModel.updateAccessControlLoaded()

    override fun routeToEmptyAccessControlList() = viewModel.updateAccessControlEmptyStatus()

    override fun routeToError(t: Throwable) = viewModel.onError(t)

    // A door's or a house camera's gear: the tab stores its settings data, which the settings screen shows.
    override fun routeToAccessControlSettings(accessControlId: Int, entranceId: Int) {
        viewModel.updateAccessControlSettingsData(accessControlId, entranceId)
        AccessControlSettingsActivity.start(requireContext())
    }

    /**
     * Announces the error title for accessibility and shows the same text through showError.
     */
    override fun showErrorDialog() {
        view?.announceForAccessibility(getString(R.string.accessibility_open_door_error_title))
        showError(getString(R.string.accessibility_open_door_error_title))
    }

    override fun showSnackBar() {
        // view?.let skips the snackbar when the view is already gone.
        view?.let { Snackbar.make(it, R.string.accessibility_open_door_success_title, Snackbar.LENGTH_SHORT).show() }
    }

    /**
     * Door camera preview, addressed by place, access control and entrance ids.
     */
    override fun routeToViewCamera(placeId: Int, accessControlId: Int, entranceId: Int) =
        PreviewActivity.start(requireContext(), placeId, accessControlId, entranceId)

    override fun routeToShowOpened() {
        view?.announceForAccessibility(getString(R.string.accessibility_open_door_success_title))
    }

    // As on the preview screen, only the attempt is logged; the result shows in the snackbar or dialog.
    override fun openAccessControlSuccessful(id: Int) {
    }

    override fun openAccessControlError(id: Int) {
    }

    /**
     * Logs a METRICS entry with the door id as text; success and error log nothing.
     */
    override fun tryingToOpenAccessControl(id: Int) {
        Logger.log(Logger.Tag.METRICS, "message" to "3", "access control id" to id.toString())
    }

    /**
     * Public camera list reports go to the view model like the door ones.
     */
    override fun routeToCamerasLoaded() = viewModel.updatePublicCamerasLoaded()

    override fun routeToEmptyCameraList() = viewModel.updatePublicCamerasEmptyStatus()

    override fun routeToViewCamera(cameraId: Long) = PreviewActivity.start(requireContext(), cameraId = cameraId)

    /**
     * Uses the same settings activity as the doors, after storing the camera's data.
     */
    override fun routeToBupSettings(cameraId: Long) {
        viewModel.updateBupSettingsData(cameraId)
        AccessControlSettingsActivity.start(requireContext())
    }

    override fun tryingToOpenBup(cameraId: Long) {
        // Same METRICS entry as for the doors, keyed by cameraId.
        Logger.log(Logger.Tag.METRICS, "message" to "3", "cameraId" to cameraId.toString())
    }

    override fun openBupError(cameraId: Long) {
    }

    override fun openBupSuccessfull(cameraId: Long) {
    }

    // A camera of the user's own: its player is chosen by its recording type.
    override fun routeToCamera(cameraId: Long) = viewModel.openPlayerForPrivateCamera(cameraId)
}
