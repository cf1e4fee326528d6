/*
 * Shows one camera's events as day tabs over a swipeable pager and hands the event the user picks
 * back to the calling activity. onCreate reads the camera and preselected event ids from the
 * intent, asks the view model to load, and renders each view state it emits. Loaded events arrive
 * as a map from day title to events, which PagerAdapter turns into one DayEventsFragment per
 * entry. Tab and pager listeners keep the two in step in both directions, and a pick in a fragment
 * comes back through select, which finishes with the event as the result.
 */
package ru.zenriria.cameras.events.ui.eventList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.zenlera.smarthome.R
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.cameras_video_events_activity.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenriria.cameras.entity.CameraEvent
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.toast
import ru.zenriria.core.ext.visible
import ru.zenriria.core.ext.visibleOrGone

class VideoEventsActivity : AppCompatActivity(), DayEventsFragment.Callback {
    private val eventsViewModel: VideoEventsViewModel by viewModel()
    /**
     * Stays -1 when the caller passes no event extra, and is matched against event ids to choose
     * the opening day.
     */
    private var selectedEventId: Long = -1L
    private var cameraId: Long = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cameras_video_events_activity)
        cameraId = intent.getLongExtra(CAMERA_ID, -1L)
        selectedEventId = intent.getLongExtra(EXTRA_EVENT, -1L)
        setSupportActionBar(eventsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = eventsViewModel.getCameraName(cameraId)
        eventsViewModel.loadEvents(cameraId)
        eventsViewModel.viewState.observe(this, Observer {
            when(it) {
                VideoEventsViewState.LOADING -> showProgress()
                VideoEventsViewState.ERROR -> showError(it.error)
                VideoEventsViewState.LOADED -> showEventsGroupedByDays(it.events)
                // Stops the refresh spinner and hides progress, but leaves the tabs as they were.
                VideoEventsViewState.EMPTY -> {
                    swipeRefresh.isRefreshing = false
                    progress.gone()
                    empty.visible()
                }
            }
        })

        viewPager.enableSwipe = true
        viewPager.setScrollDurationFactor(2.5)
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {}
            // Pull-to-refresh works only while the pager is idle, so a sideways swipe between days
            // is not taken as a refresh gesture.
            override fun onPageScrollStateChanged(state: Int) {
                swipeRefresh.isEnabled = state == ViewPager.SCROLL_STATE_IDLE
            }
        })
        // The pager-to-tabs listener above and this tabs-to-pager listener together keep both
        // views on the same day.
        tabs.addOnTabSelectedListener(tabSelectedListener)
        swipeRefresh.setOnRefreshListener {
            eventsViewModel.loadEvents(cameraId, force = true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showProgress() {
        runOnUiThread {
            progress.visible()
            empty.gone()
            tabs.gone()
        }
    }

    private fun showError(message: String) {
        runOnUiThread {
            toast(message)
            swipeRefresh.isRefreshing = false
            progress.gone()
            tabs.gone()
            empty.gone()
        }
    }

    private fun showEventsGroupedByDays(list: Map<String, List<CameraEvent>>) {
        runOnUiThread {
            progress.gone()
            swipeRefresh.isRefreshing = false
            tabs.visibleOrGone(list.isNotEmpty())
            empty.visibleOrGone(list.isEmpty())
            tabs.removeAllTabs()
            // Defaults to the last day unless a day contains the selected event
            var pos = list.size - 1
            // The loop does not break, so if several days hold the selected id, the last one wins.
            // With three days, pos starts at 2 and becomes 0 if only day 0 has the event.
            list.values.toList().forEachIndexed { index, list ->
                if (list.any { it.id == selectedEventId }) {
                    pos = index
                }
            }
            // A new adapter is built on every load, so a forced refresh rebuilds all pages.
            val adapter =
                PagerAdapter(supportFragmentManager, this, list)
            for (i in 0 until list.size) {
                tabs.addTab(tabs.newTab().setText(adapter.getPageTitle(i)))
            }
            viewPager.adapter = adapter
            // With an empty map pos is -1, getTabAt returns null, and no tab is selected.
            val tabAt: TabLayout.Tab? = tabs.getTabAt(pos)
            // Selecting the tab fires tabSelectedListener, which moves the pager to the same
            // position.
            tabAt?.select()
            adapter.notifyDataSetChanged()
        }
    }

    override fun select(event: CameraEvent) {
        runOnUiThread {
            // The result reuses the EXTRA_EVENT key but carries the CameraEvent object, while the
            // incoming extra under that key is a Long id.
            setResult(RESULT_OK, Intent().apply { putExtra(EXTRA_EVENT, event) })
            finish()
        }
    }

    override fun onDestroy() {
        // Detached here because the listener refers to this activity's views.
        tabs.removeOnTabSelectedListener(tabSelectedListener)
        super.onDestroy()
    }

    private val tabSelectedListener = object: TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabSelected(tab: TabLayout.Tab) {
            val viewPager = viewPager
            viewPager.currentItem = tab.position
        }
    }

    class PagerAdapter(
        fm: FragmentManager,
        val callback: DayEventsFragment.Callback,
        val events: Map<String, List<CameraEvent>>
    ) : FragmentPagerAdapter(fm) {

        /**
         * Keys and values of one map iterate in matching order, so page i and the title from
         * getPageTitle(i) describe the same day.
         */
        override fun getItem(position: Int): Fragment =
            DayEventsFragment.newInstance(callback, events.values.toList()[position])

        /**
         * FragmentPagerAdapter tags cached fragments by this id, and mixing in the map's hash
         * gives new content new tags so stale pages are not reused. For hash 5 and position 2 the
         * id is (5 shl 32) or 2 = 21474836482.
         */
        override fun getItemId(position: Int): Long =
            (events.hashCode().toLong() shl 32) or position.toLong()

        override fun getCount(): Int = events.size
        override fun getPageTitle(position: Int): CharSequence? {
            return events.keys.toList()[position]
        }
    }

    companion object {
        const val CODE_EVENT = 100
        const val EXTRA_EVENT = "EXTRA_EVENT"
        const val CAMERA_ID = "CAMERA_ID"

        /**
         * The caller receives the picked event in onActivityResult under request code CODE_EVENT.
         */
        fun startForResult(
            context: Activity,
            eventId: Long,
            cameraId: Long
        ) {
            val intent = Intent(context, VideoEventsActivity::class.java)
            intent.putExtra(EXTRA_EVENT, eventId)
            intent.putExtra(CAMERA_ID, cameraId)
            context.startActivityForResult(intent, CODE_EVENT)
        }
    }
}
