/*
 * Shows the selected place's doors. The adapter and the layout manager are rebuilt only when their
 * configuration differs from the last one, and the items are passed in on every update. Each
 * resume hands the router to the view model and reloads the list. Row clicks for video, unlocking
 * and settings go to the view model, which reports through the router.
 */
package ru.dorvolio.intercom.domphone.accessControlList.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorvolio.intercom.core.base.BaseFragment
import ru.dorvolio.intercom.core.theme.AccessControlItemTheme
import ru.dorvolio.intercom.domphone.accessControlList.ui.adapter.AccessControlsAdapter
import ru.zenriria.cameras.PreviewCamerasRenderingHelper

/**
 * The doors of the selected place on the devices tab, as preview tiles or plain rows. The router
 * (the devices tab) hears of loading, opening, video and settings.
 */
class AccessControlListFragment : BaseFragment(), AccessControlsAdapter.Callback {

    companion object {
        /**
         * The router is kept only in this field, not in the fragment's arguments, so it must be
         * set on every new instance.
         */
        fun newInstance(router: IAccessControlRouter) = AccessControlListFragment().apply { this.router = router }
    }

    override val layoutId: Int = R.layout.access_control_list_fragment

    var router: IAccessControlRouter? = null
    private val viewModel by viewModel<AccessControlListViewModel>()
    private val styleAttr: AccessControlItemTheme by inject()
    private val renderingHelper: PreviewCamerasRenderingHelper by inject()
    private var adapter: AccessControlsAdapter? = null
    private var lmWrapper: LMWrapper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.listViewState().observe(viewLifecycleOwner, Observer { (list, previews) ->
            val recycler = view.findViewById<RecyclerView>(R.id.accessControlList)
            val isTablet = renderingHelper.checkIfDeviceIsTablet(context)
            // The != false test is true both when there is no adapter yet (null) and when the
            // adapter reports another configuration, so the first value always builds an adapter.
            if (adapter?.isAnotherColumnConfig(isTablet, previews, list) != false) {
                val size = renderingHelper.getWidthAndHeightOfPreviewImage(list.size, context)
                adapter = AccessControlsAdapter(this, styleAttr, isTablet, previews).adjustItemSizes(size.first, size.second)
                adapter?.setHasStableIds(true)
                recycler.adapter = adapter
            }
            // Without previews the span is 0 and the linear branch ignores it. It is still stored,
            // so a later switch back to previews is noticed.
            val span = if (previews) renderingHelper.getPreviewCamerasGridSpan(list.size, context) else 0
            // A null wrapper means the first run; otherwise a different layout manager, span or
            // preview flag sets a new manager.
            if (lmWrapper?.isAnotherColumnConfig(recycler.layoutManager, span, previews) != false) {
                recycler.layoutManager = if (previews) GridLayoutManager(context, span)
                else LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                lmWrapper = LMWrapper(recycler.layoutManager, span, previews)
            }
            // Items are passed on every value, including when the adapter and the layout manager
            // are kept.
            adapter?.setItems(list)
        })
    }

    override fun onResume() {
        super.onResume()
        // Set before loading, so the load result can be routed.
        viewModel.router = router
        viewModel.loadAccessControls()
    }

    override fun openVideo(item: AccessControlItem) {
        viewModel.openVideo(item.accessControlId, item.entranceId)
    }

    override fun unlock(item: AccessControlItem) {
        viewModel.openAccessControl(item.accessControlId, item.entranceId)
    }

    override fun openSettings(accessControlId: Int, entranceId: Int) {
        viewModel.openSettings(accessControlId, entranceId)
    }
}
