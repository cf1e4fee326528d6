/*
 * Renders what EventsPresenter pushes into a swipe-refresh list and turns adapter and presenter
 * callbacks into screens: filters, door preview, camera archive, links, the dialer or guard
 * tariffs. The presenter is obtained from PresenterManager under a fixed id. It is attached in
 * onStart and detached in onStop, so it only reaches this fragment while the fragment is started.
 * The loading, data and error callbacks each set the refresh spinner, which is the screen's only
 * loading indicator.
 */
package ru.dorvolio.intercom.events

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenlera.smarthome.R
import org.koin.android.ext.android.inject
import ru.dorvolio.intercom.core.base.BaseFragment
import ru.dorvolio.intercom.core.guard.GuardTariffFragment
import ru.dorvolio.intercom.core.mvp.PresenterManager
import ru.dorvolio.intercom.events.data.Event
import ru.dorvolio.intercom.events.data.EventListItem
import ru.dorvolio.intercom.events.filters.ui.FiltersActivity
import ru.dorvolio.intercom.navigation.drawer.data.Guard
import ru.zenriria.core.ext.alert
import ru.zenriria.core.ext.openUrlSafely
import ru.zenriria.core.logger.ILogger
import ru.zenriria.devices.entity.PlayerType
import ru.dorvolio.intercom.previewWindow.ui.ArchiveActivity
import ru.dorvolio.intercom.previewWindow.ui.PreviewActivity

/**
 * The events tab: the events of the selected place, pull to refresh, and the filters screen from
 * the button on top of the list.
 */
class EventsFragment : BaseFragment(), IEventsView, EventAdapter.Callback {

    companion object {
        fun newInstance() = EventsFragment()

        /**
         * Derived from the presenter's class name, so every instance of this fragment asks for the
         * same id.
         */
        val PRESENTER_ID: Int = EventsPresenter::class.java.name.hashCode()
    }

    override val layoutId: Int = R.layout.events_fragment

    private val logger: ILogger by inject()

    private lateinit var presenter: EventsPresenter
    private lateinit var adapter: EventAdapter
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var contentList: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refreshLayout = view.findViewById(R.id.refreshLayout)
        contentList = view.findViewById(R.id.contentList)

        adapter = EventAdapter(this, logger)
        contentList.layoutManager = LinearLayoutManager(requireContext())
        contentList.addItemDecoration(EventsItemDecoration())
        contentList.adapter = adapter

        // The presenter is lateinit and onStart attaches this view to it, so it has to be set here
        // before the fragment starts.
        presenter = PresenterManager.getPresenter(PRESENTER_ID) { EventsPresenter() }
        refreshLayout.setOnRefreshListener { presenter.reloadData() }
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun showLoading() {
        refreshLayout.isRefreshing = true
    }

    override fun showData(data: List<EventListItem>) {
        refreshLayout.isRefreshing = false
        // A copy is handed over, so later changes to the presenter's list do not alter the
        // adapter's items.
        adapter.items = ArrayList(data)
    }

    override fun showError(message: String) {
        refreshLayout.isRefreshing = false
        super.showError(message)
    }

    override fun scrollToEvent(eventId: Int) {
        val position = adapter.getEventPositionById(eventId)
        // Only a non-negative position is scrolled to; any negative result leaves the list where
        // it is.
        if (position >= 0) contentList.scrollToPosition(position)
    }

    override fun showIsOwner(isOwner: Boolean) {
        adapter.isOwner = isOwner
    }

    override fun fitlersBtnClick() {
        FiltersActivity.start(requireContext())
    }

    override fun showMessage(textTopic: Int, messageText: Int) {
        requireContext().alert(title = getString(textTopic), message = getString(messageText))
    }

    /**
     * A door's event opens its preview at the event's moment.
     */
    override fun startVideoArchiveActivity(placeId: Int, accessControlId: Int, timestamp: Long) {
        PreviewActivity.start(requireContext(), placeId = placeId, accessControlId = accessControlId, timestamp = timestamp)
    }

    /**
     * A camera's event opens the camera's archive at the event's moment.
     */
    override fun startVideoArchiveActivity(placeId: Int, cameraId: Long, timestamp: Long, playerType: PlayerType) {
        // placeId and playerType are not passed on; the archive opens by camera id and time alone.
        ArchiveActivity.start(requireContext(), cameraId, timestamp)
    }

    override fun openActionLink(link: String) {
        requireContext().openUrlSafely(link)
    }

    /**
     * An active guard opens the dialer with its number; otherwise the guard tariffs are shown.
     */
    override fun showGuardDialog(guard: Guard?) {
        // A null guard counts as inactive and gets the tariffs dialog.
        if (guard?.active == true) {
            // ACTION_DIAL only fills in the dialer; the user still places the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${guard.phoneNumber}")))
        } else {
            GuardTariffFragment.build().show(childFragmentManager, GuardTariffFragment::class.java.name)
        }
    }

    override fun showArchive(event: Event) {
        // The presenter picks the screen by the event's source type and calls back one of the two
        // startVideoArchiveActivity methods.
        presenter.showArchive(event)
    }
}
