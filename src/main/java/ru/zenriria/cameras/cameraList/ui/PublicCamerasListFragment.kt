/*
 * Shows cameras in a RecyclerView driven by PublicPublicCameraListViewModel. onResume hands the
 * router to the view model and asks it to load cameras. onStart observes a view state whose pairs
 * carry the items and a preview-availability flag. Each emission may rebuild the adapter, may swap
 * the layout manager (a grid when previews are on, a vertical list when off) and then hands the
 * items to the adapter. Adapter callbacks go to the view model, which reports outcomes through the
 * router.
 */
package ru.zenriria.cameras.cameraList.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import com.esafirm.imagepicker.view.GridSpacingItemDecoration
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.dorvolio.intercom.core.theme.CamerasItemTheme
import ru.dorvolio.intercom.domphone.accessControlList.ui.LMWrapper
import ru.zenriria.cameras.PreviewCamerasRenderingHelper
import ru.zenriria.cameras.cameraList.ui.adapter.PublicCamerasAdapter
import ru.zenriria.core.ext.toPx

class PublicCamerasListFragment : AppCompatDialogFragment(), PublicCamerasAdapter.Callback {

    /**
     * Must be set by newInstance or setRouter before onResume reads it, or the lateinit access
     * throws.
     */
    private lateinit var router: ICamerasRouter
    /**
     * Set only through newInstance, in the arguments, so a recreated fragment keeps it; otherwise false.
     */
    private val onlyDevices: Boolean get() = arguments?.getBoolean(ONLY_DEVICES) ?: false
    private val publicCameraListViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<PublicPublicCameraListViewModel>() }
    private val styleAttr: CamerasItemTheme by lazy(LazyThreadSafetyMode.NONE) { get<CamerasItemTheme>() }
    private val previewCamerasRenderingHelper: PreviewCamerasRenderingHelper by lazy(LazyThreadSafetyMode.NONE) { get<PreviewCamerasRenderingHelper>() }
    private var camerasPreviewAvailability = false

    /**
     * Holds the layout manager, span count and preview flag last applied; while null, the next
     * emission always installs a layout manager.
     */
    private var lmWrapper: LMWrapper? = null
    private var adapter: PublicCamerasAdapter? = null


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.cameras_camera_list_fragment, container, false)
    
    /**
     * Pushes the router into the view model at once, whereas newInstance only stores it and leaves
     * that step to onResume.
     */
    fun setRouter(routerImpl: ICamerasRouter) {
        this.router = routerImpl
        publicCameraListViewModel.router = router
    }

    override fun onStart() {
        super.onStart()
        publicCameraListViewModel.listViewState().observe(this, Observer{ pair ->
            val cams = pair.first
            camerasPreviewAvailability = pair.second
            // The adapter is attached and sized before the layout manager is chosen, and items go
            // in last, so they land in the adapter now attached.
            initAdapter(cams)
            setLayoutManagerAndParams(cams.size)
            adapter?.setItems(cams)
        })
    }

    private fun initAdapter(list: List<CameraItem>) {
        val isTablet = previewCamerasRenderingHelper.checkIfDeviceIsTablet(context)
        val camerasPreviewActualStatus = camerasPreviewAvailability
        val isAnotherColumnConfig =
            adapter?.isAnotheColumnConfig(isTablet, camerasPreviewActualStatus, list) ?: true
        if (isAnotherColumnConfig) {
            val wAndH = previewCamerasRenderingHelper.
                getWidthAndHeightOfPreviewImage(list.size, context)
            // Item sizes come from the helper for the current list size, so a changed count
            // resizes items only when the adapter is rebuilt.
            adapter = PublicCamerasAdapter(this, styleAttr, isTablet, camerasPreviewActualStatus)
                    .adjustItemSizes(wAndH.first, wAndH.second)
            adapter?.setHasStableIds(true)
            requireView().findViewById<RecyclerView>(R.id.camerasList).adapter = adapter
        }
    }
    
    private fun setLayoutManagerAndParams(listSize: Int) {
        val camerasPreviewActualStatus = camerasPreviewAvailability
        if (camerasPreviewActualStatus) {
            val gridSpanCount = previewCamerasRenderingHelper.getPreviewCamerasGridSpan(listSize, context)
            // Example: previews on and no wrapper yet gives true, so a grid with the helper's span
            // count is installed; later emissions recreate it only when the wrapper reports a
            // different setup.
            val isAnotherGridConfig = lmWrapper
                    ?.isAnotherColumnConfig(requireView().findViewById<RecyclerView>(R.id.camerasList).layoutManager,
                            gridSpanCount,
                            camerasPreviewActualStatus) ?: true
            if (isAnotherGridConfig) {
                initGridLM(gridSpanCount, camerasPreviewActualStatus)
            }

        } else {
            // Without previews the grid path's side margins are cleared, and the wrapper is
            // compared with span 0.
            previewCamerasRenderingHelper.setMargins(requireView().findViewById<RecyclerView>(R.id.camerasList), 0, 0, 0, 0)
            val isLinearConfig = lmWrapper
                    ?.isAnotherColumnConfig(requireView().findViewById<RecyclerView>(R.id.camerasList).layoutManager,
                            0, camerasPreviewActualStatus) ?: true
            if (isLinearConfig) {
                initLinearLM(camerasPreviewActualStatus)
            }
        }
    }
    private fun initLinearLM(camerasPreviewActualStatus: Boolean) {
        requireView().findViewById<RecyclerView>(R.id.camerasList).layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        lmWrapper = LMWrapper(requireView().findViewById<RecyclerView>(R.id.camerasList).layoutManager, 0, camerasPreviewActualStatus)
    }

    private fun initGridLM(gridSpanCount: Int, camerasPreviewActualStatus: Boolean) {
        previewCamerasRenderingHelper.setMargins(requireView().findViewById<RecyclerView>(R.id.camerasList),
            DEFAULT_SEPARATOR_VALUE_IN_DP.toPx,
            0,
            DEFAULT_SEPARATOR_VALUE_IN_DP.toPx,
            0
        )
        // Index 0 holds the grid spacing decoration; removing it first keeps repeated grid setups
        // from stacking spacers, and when none exists the thrown exception is ignored.
        try {
            requireView().findViewById<RecyclerView>(R.id.camerasList).removeItemDecorationAt(DEFAULT_DECORATION_CONST)
        } catch (ex: Exception) {
            // no decoration set yet
        }
        val decoration = GridSpacingItemDecoration(
            gridSpanCount,
            DEFAULT_SEPARATOR_VALUE_IN_DP.toPx,
            false
        )
        requireView().findViewById<RecyclerView>(R.id.camerasList).addItemDecoration(decoration, DEFAULT_DECORATION_CONST)


        requireView().findViewById<RecyclerView>(R.id.camerasList).layoutManager =
                GridLayoutManager(context, gridSpanCount, RecyclerView.VERTICAL, false)
        lmWrapper = LMWrapper(requireView().findViewById<RecyclerView>(R.id.camerasList).layoutManager, gridSpanCount, camerasPreviewActualStatus)
    }

    override fun onResume() {
        super.onResume()
        publicCameraListViewModel.router = router
        // Runs on every resume, so coming back to the screen reloads the list.
        publicCameraListViewModel.loadCameras(onlyDevices)
    }

    /**
     * Adapter callbacks forward only the camera id; the view model acts on it and reports back
     * through the router.
     */
    override fun unlock(cameraId: Long) {
        publicCameraListViewModel.openBup(cameraId)
    }

    override fun openVideo(cameraId: Long) {
        publicCameraListViewModel.openVideo(cameraId)
    }

    override fun openSettings(cameraId: Long) {
        publicCameraListViewModel.openSettings(cameraId)
    }

    companion object {

        private const val DEFAULT_SEPARATOR_VALUE_IN_DP = 12
        /**
         * Decoration index where grid spacing is inserted and later removed.
         */
        private const val DEFAULT_DECORATION_CONST = 0
        private const val ONLY_DEVICES = "ONLY_DEVICES"

        fun newInstance(onlyDevices: Boolean, routerImpl: ICamerasRouter): PublicCamerasListFragment {
            return PublicCamerasListFragment().apply {
                // Kept in arguments so the flag survives recreation; router is a plain field and
                // does not.
                arguments = Bundle().apply { putBoolean(ONLY_DEVICES, onlyDevices) }
                this.router = routerImpl
            }
        }
    }
}
