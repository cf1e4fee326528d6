/*
 * Shows the user's cameras in a RecyclerView and passes item actions on to a view model. Once the
 * activity is created, it observes the view model's state, a pair holding the camera list and a
 * preview flag. Each emission may rebuild the adapter and the layout manager before the items are
 * pushed. When the preview flag is set, the list uses a grid with spacing decoration; otherwise it
 * uses a vertical list. lmWrapper remembers the current layout, so the layout is rebuilt only when
 * the column setup changes. onResume hands the router to the view model and asks it to refresh,
 * which feeds the observer again.
 */
package ru.zenriria.devices.cameraList.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import com.esafirm.imagepicker.view.GridSpacingItemDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.core.theme.CameraListFragmentTheme
import ru.dorvolio.intercom.domphone.accessControlList.ui.LMWrapper
import ru.zenriria.cameras.PreviewCamerasRenderingHelper
import ru.zenriria.core.ext.toPx
import ru.zenriria.core.logger.Logger
import ru.zenriria.devices.cameraList.ICameraListRouter
import ru.zenriria.devices.cameraList.ui.adapter.CameraListAdapter
import ru.zenriria.devices.cameraSettingsList.ui.CameraSettingsActivity
import ru.zenriria.devices.entity.MyCamera
import ru.zenriria.devices.entity.Record
import ru.zenriria.devices.entity.devicesData.DeviceType

class CameraListFragment : AppCompatDialogFragment() {

    companion object {
        const val CAMERA_VENDOR = "omny"
        fun newInstance() = CameraListFragment()

        private const val DEFAULT_DECORATION_CONST = 0
        private const val DEFAULT_SEPARATOR_VALUE_IN_DP = 12
    }

    /**
     * The router is copied into the view model only in onResume, so it must be assigned before
     * onResume for that resume to use it.
     */
    var router: ICameraListRouter? = null
    private val cameraListViewModel by viewModel<CameraListViewModel>()
    private val styleAttr: CameraListFragmentTheme by inject()
    private val storageCore: Storage by inject()
    private val previewCamerasRenderingHelper: PreviewCamerasRenderingHelper by inject()

    private var adapter: CameraListAdapter? = null
    private var lmWrapper: LMWrapper? = null
    /**
     * Stays false until the first state emission arrives, and is read by both initAdapter and
     * setLayoutManagerAndParams.
     */
    private var camerasPreviewAvailability: Boolean = false

    private val callback = object : CameraListAdapter.Callback {
        override fun showVideo(camera: MyCamera) {
            // A null externalCameraId is sent as camera 0L rather than being skipped.
            cameraListViewModel.selectCamera(camera.externalCameraId?.toLong() ?: 0L)
        }

        override fun settings(cameraId: Int) {
            Logger.log(Logger.Tag.METRICS, "message" to "906",
                "vendor" to CAMERA_VENDOR, "deviceType" to DeviceType.CAMERA.deviceType)
            // The settings screen opens only while the fragment is attached to an activity;
            // otherwise the tap does nothing after the metrics log.
            activity?.let { CameraSettingsActivity.start(it, cameraId) }
        }

        override fun deleteCamera(cameraId: Int) {
            cameraListViewModel.deleteCamera(cameraId)
        }

        override fun retryCameraActivation(cameraId: Int) {
            cameraListViewModel.retryActivationCamera(cameraId)
        }

        override fun getRecordModeCamera(cameraId: Int): Record = cameraListViewModel.getRecordModeCamera(cameraId)

        override fun setRecordModeCamera(cameraId: Int, isRecordMode: Record) {
            cameraListViewModel.setRecordModeCamera(cameraId, isRecordMode)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.devices_my_camera_list_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(cameraListViewModel) {
            // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. Each
            // emission runs in this order: store the flag, set up the adapter, set up the layout
            // manager, then replace the items in the adapter that is now attached.
            viewState().observe(viewLifecycleOwner, Observer { dataWrapper ->
                val cameraList = dataWrapper.first
                this@CameraListFragment.camerasPreviewAvailability = dataWrapper.second

                initAdapter(cameraList)
                setLayoutManagerAndParams(cameraList.size)
                this@CameraListFragment.adapter?.setItems(cameraList, storageCore.isOwnerInSelectedPlace())
            })
        }
    }

    private fun initAdapter(list: List<MyCameraWrapper>) {
        val isDeviceATablet = previewCamerasRenderingHelper.checkIfDeviceIsTablet(context)

        // A new adapter is built on the first emission, or when the current one reports a
        // different column setup for the tablet state, preview flag and list. Otherwise the
        // existing adapter is kept and only its items are replaced.
        if (adapter == null || adapter?.isAnotherColumnConfig(isDeviceATablet, camerasPreviewAvailability, list) == true) {
            // The preview sizes come from the list size, so a change in camera count changes item
            // sizes only when the adapter is rebuilt here.
            val adjustedSizes = previewCamerasRenderingHelper.getWidthAndHeightOfPreviewImage(list.size, context)

            adapter = CameraListAdapter(callback, styleAttr, isDeviceATablet, camerasPreviewAvailability)
                .adjustItemSizes(adjustedSizes.first, adjustedSizes.second)
            // Stable ids are enabled before the adapter is attached to the RecyclerView, which is
            // when RecyclerView still allows this setting.
            adapter?.setHasStableIds(true)
            requireView().findViewById<RecyclerView>(R.id.cameraListRv).adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        cameraListViewModel.router = router
        cameraListViewModel.refreshCameras()
    }

    private fun setLayoutManagerAndParams(listSize: Int) {
        if (camerasPreviewAvailability) {
            val gridSpan = previewCamerasRenderingHelper.getPreviewCamerasGridSpan(listSize, context)
            // The comparison with "!= false" rebuilds when lmWrapper is null (the first call) or
            // when it reports a different setup. For example, going from span 2 to span 3
            // rebuilds, while the same span and flag keeps the current manager.
            if (lmWrapper?.isAnotherColumnConfig
                    (requireView().findViewById<RecyclerView>(R.id.cameraListRv).layoutManager, gridSpan, camerasPreviewAvailability) != false) {
                initGridLM(gridSpan, camerasPreviewAvailability)
            }
        } else {
            // The list case compares against span 0, the same value initLinearLM stores, so
            // repeated list emissions do not rebuild.
            if (lmWrapper?.isAnotherColumnConfig
                    (requireView().findViewById<RecyclerView>(R.id.cameraListRv).layoutManager, 0, camerasPreviewAvailability) != false) {
                initLinearLM(camerasPreviewAvailability)
            }
        }
    }

    private fun initLinearLM(camerasPreviewActualStatus: Boolean) {
        previewCamerasRenderingHelper.setMargins(requireView().findViewById(R.id.cameraListRv),
            DEFAULT_DECORATION_CONST, DEFAULT_DECORATION_CONST, DEFAULT_DECORATION_CONST, DEFAULT_DECORATION_CONST)
        val cameraListRv = requireView().findViewById<RecyclerView>(R.id.cameraListRv)
        // The decoration is removed only if slot 0 holds grid spacing, so other decorations are
        // left in place.
        if (cameraListRv.itemDecorationCount > 0 && cameraListRv.getItemDecorationAt(0) is GridSpacingItemDecoration) {
            cameraListRv.removeItemDecorationAt(0)
        }
        requireView().findViewById<RecyclerView>(R.id.cameraListRv).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        lmWrapper = LMWrapper(requireView().findViewById<RecyclerView>(R.id.cameraListRv).layoutManager,
            DEFAULT_DECORATION_CONST, camerasPreviewActualStatus)
    }

    private fun initGridLM(previewCamerasGridSpan: Int, camerasPreviewActualStatus: Boolean) {

        previewCamerasRenderingHelper.setMargins(requireView().findViewById(R.id.cameraListRv),
            DEFAULT_SEPARATOR_VALUE_IN_DP.toPx, DEFAULT_DECORATION_CONST, DEFAULT_SEPARATOR_VALUE_IN_DP.toPx, DEFAULT_DECORATION_CONST)

        // Removing at index 0 fails when there is no decoration yet, as on the first grid setup.
        // The failure is swallowed so setup continues.
        try {
            requireView().findViewById<RecyclerView>(R.id.cameraListRv).removeItemDecorationAt(0)
        } catch (e: Exception) {
            //no-op
        }
        val itemDecoration = GridSpacingItemDecoration(previewCamerasGridSpan, DEFAULT_SEPARATOR_VALUE_IN_DP.toPx, false)
        // The new spacing is inserted at index 0, which is the slot that the next rebuild in
        // either mode checks or removes.
        requireView().findViewById<RecyclerView>(R.id.cameraListRv).addItemDecoration(itemDecoration, 0)
        requireView().findViewById<RecyclerView>(R.id.cameraListRv).layoutManager =
            GridLayoutManager(context, previewCamerasGridSpan, RecyclerView.VERTICAL, false)
        // Records the manager, span and preview flag for the next isAnotherColumnConfig
        // comparison.
        lmWrapper =
            LMWrapper(requireView().findViewById<RecyclerView>(R.id.cameraListRv).layoutManager, previewCamerasGridSpan,
                camerasPreviewActualStatus)
    }

    /**
     * Results do not come back from this call; they arrive through the viewState observer set up
     * in onActivityCreated.
     */
    fun refreshCameras() {
        cameraListViewModel.refreshCameras()
    }
}
