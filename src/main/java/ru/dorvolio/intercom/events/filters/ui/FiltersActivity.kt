/*
 * Shows a filter screen with three sections (users, devices and a date period), each switched on
 * or off by a switch whose state is read from and written back to FiltersRuntimeCache. onCreate
 * first fills both lists from the cache so earlier results appear at once, then observes the view
 * model's LiveData, which replaces the lists whenever it emits. Period bounds are seeded from the
 * cache, edited in DateTimePickerDMYDialog keyed by MIN_DATE or MAX_DATE, and stored through
 * setMinDate and setMaxDate. The toolbar home button sends EventFiltersSet on the event bus before
 * leaving the screen.
 */
package ru.dorvolio.intercom.events.filters.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_filters.*
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import ru.dorvolio.intercom.events.filters.dateTimePickerDialog.DateTimePickerDMYDialog
import ru.dorvolio.intercom.events.filters.entity.DevicesListItem
import ru.dorvolio.intercom.events.filters.entity.FiltersRuntimeCache
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace
import ru.zenriria.core.eventbus.RxEventBus
import ru.zenriria.core.ext.getColorCompat
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.updateSwitchStateAndOnCheckedChangeListener
import ru.zenriria.core.ext.visible
import ru.zenriria.core.ext.visibleOrGone

class FiltersActivity : AppCompatActivity() {
    /**
     * Built through Koin with this activity as its parameter; the lazy is unsynchronized, so it
     * must only be read on the main thread, where every use in this class runs.
     */
    private val filtersViewModel: FiltersViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<FiltersViewModel> { parametersOf(this) }
    }
    private val eventBus: RxEventBus by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<RxEventBus>()
    }

    /**
     * Both adapters are created in initRecyclerView, which must run before any code that reads or
     * assigns their items.
     */
    private lateinit var usersAdapter: UsersFiltersAdapter
    private lateinit var devicesAdapter: DevicesFiltersAdapter

    companion object {
        /**
         * Passed to the picker dialog so it can tell which end of the period is being edited.
         */
        const val MIN_DATE = "MIN_DATE"
        const val MAX_DATE = "MAX_DATE"
        /**
         * Takes no extras; the screen gets all of its state from FiltersRuntimeCache.
         */
        fun start(context: Context) {
            with(context) {
                startActivity(Intent(this, FiltersActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filters)
        setStatusBarColor()
        setSupportActionBar(toolbarFilters)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.filters_title)

        initRecyclerView()

        // The cached list is cast rather than copied, so the cache must hold an ArrayList or this
        // throws ClassCastException; an empty device cache hides the whole devices section.
        if (FiltersRuntimeCache.devices.isNotEmpty()) {
            devicesContainer.visible()
            devicesAdapter.items = FiltersRuntimeCache.devices as ArrayList<DevicesListItem>
        } else {
            devicesContainer.gone()
            devicesAdapter.items.clear()
            devicesAdapter.notifyDataSetChanged()
        }
        // Unlike devices, an empty user cache only clears the list and leaves its container
        // visible.
        if (FiltersRuntimeCache.users.isNotEmpty()) {
            usersAdapter.items = FiltersRuntimeCache.users as ArrayList<SubscriberPlace>
        } else {
            usersAdapter.items.clear()
            usersAdapter.notifyDataSetChanged()
        }
        // These observers run after the cache fill, so any list the view model emits replaces what
        // the cache showed.
        initUsers()
        initDevices()
        initPeriods()

        // The block's visibility is applied directly from the cache here; afterwards each toggle
        // also writes the new value back, so the choice carries over to the next time the screen
        // opens.
        usersSwitch.isChecked = FiltersRuntimeCache.usersFilters
        visibleOrGoneUsersBlockContent(FiltersRuntimeCache.usersFilters)
        usersSwitch.updateSwitchStateAndOnCheckedChangeListener(usersSwitch.isChecked) {
            visibleOrGoneUsersBlockContent(it)
            FiltersRuntimeCache.usersFilters = it
        }

        devicesSwitch.isChecked = FiltersRuntimeCache.devicesFilters
        visibleOrGoneDevicesBlockContent(FiltersRuntimeCache.devicesFilters)
        devicesSwitch.updateSwitchStateAndOnCheckedChangeListener(devicesSwitch.isChecked) {
            visibleOrGoneDevicesBlockContent(it)
            FiltersRuntimeCache.devicesFilters = it
        }

        periodsSwitch.isChecked = FiltersRuntimeCache.periodFilters
        visibleOrGonePeriodsBlockContent(FiltersRuntimeCache.periodFilters)
        periodsSwitch.updateSwitchStateAndOnCheckedChangeListener(periodsSwitch.isChecked) {
            visibleOrGonePeriodsBlockContent(it)
            FiltersRuntimeCache.periodFilters = it
        }
    }

    /**
     * Home sends the event first, then goes back, and still falls through to the superclass
     * result.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                eventBus.send(EventFiltersSet())
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * On API 23 and up the light status bar flag gives dark icons on the light background; on API
     * 21–22 only the color is set, and older versions are left unchanged.
     */
    private fun setStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = getColorCompat(R.color.app_ntk_color_background)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = getColorCompat(R.color.app_ntk_color_background)
        }
    }

    private fun initRecyclerView() {
        usersAdapter = UsersFiltersAdapter()
        usersList.adapter = usersAdapter
        usersList.itemAnimator = DefaultItemAnimator()
        usersList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        devicesAdapter = DevicesFiltersAdapter()
        devicesList.adapter = devicesAdapter
        devicesList.itemAnimator = DefaultItemAnimator()
        devicesList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    private fun initUsers() {
        filtersViewModel.getUsersList().observe(this, Observer { users ->
            if (users != null) {
                usersAdapter.items = ArrayList(users)
            } else {
                usersAdapter.items.clear()
                usersAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initDevices() {
        filtersViewModel.getDevicesList().observe(this, Observer { devices ->
            if (devices != null) {
                // The devices section is shown only when at least one device arrives; both an
                // empty list and null hide it.
                if (!devices.isEmpty())
                    devicesContainer.visible()
                else
                    devicesContainer.gone()

                devicesAdapter.items = ArrayList(devices)
            } else {
                devicesContainer.gone()
                devicesAdapter.items.clear()
                devicesAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initPeriods() {
        // Each bound falls back to the cached period, then to the current moment, so with no
        // period cached both fields show today's date.
        if (FiltersRuntimeCache.periodMinCache == null)
            FiltersRuntimeCache.periodMinCache = FiltersRuntimeCache.periodCache?.minDate ?:
                Calendar.getInstance()
        if (FiltersRuntimeCache.periodMaxCache == null)
            FiltersRuntimeCache.periodMaxCache = FiltersRuntimeCache.periodCache?.maxDate ?:
                Calendar.getInstance()

        // The pattern prints two-digit day, month and year separated by dots.
        minDateText.text = SimpleDateFormat("dd.MM.yy").format(
            FiltersRuntimeCache.periodMinCache!!.time)
        maxDateText.text = SimpleDateFormat("dd.MM.yy").format(
            FiltersRuntimeCache.periodMaxCache!!.time)

        minDateLayout.onClick {
            // Both pickers receive the same limits from periodCache, not the currently chosen
            // bounds, so choosing a minimum does not narrow the range offered for the maximum.
            DateTimePickerDMYDialog.newInstance(
                MIN_DATE,
                FiltersRuntimeCache.periodCache?.minDate ?: Calendar.getInstance(),
                FiltersRuntimeCache.periodCache?.maxDate ?: Calendar.getInstance()
                )
                .show(supportFragmentManager, "calendarMin")
        }

        maxDateLayout.onClick {
            DateTimePickerDMYDialog.newInstance(
                MAX_DATE,
                FiltersRuntimeCache.periodCache?.minDate ?: Calendar.getInstance(),
                FiltersRuntimeCache.periodCache?.maxDate ?: Calendar.getInstance()
                )
                .show(supportFragmentManager, "calendarMax")
        }
    }

    /**
     * Updates the label and the cache together; nothing here checks that the minimum stays before
     * the maximum.
     */
    fun setMinDate(date: Calendar) {
        minDateText.text = SimpleDateFormat("dd.MM.yy").format(date.time)
        FiltersRuntimeCache.periodMinCache = date
    }

    fun setMaxDate(date: Calendar) {
        maxDateText.text = SimpleDateFormat("dd.MM.yy").format(date.time)
        FiltersRuntimeCache.periodMaxCache = date
    }

    /**
     * The period divider stays visible even when the block is off, and the divider above the
     * devices block follows this switch.
     */
    private fun visibleOrGonePeriodsBlockContent(isVisible: Boolean) {
        periodsDivider.visible()

        minDateLayout.visibleOrGone(isVisible)
        labelMinDate.visibleOrGone(isVisible)
        minDateText.visibleOrGone(isVisible)
        dateDivider.visibleOrGone(isVisible)
        maxDateLayout.visibleOrGone(isVisible)
        labelMaxDate.visibleOrGone(isVisible)
        maxDateText.visibleOrGone(isVisible)

        devicesDividerTop.visibleOrGone(isVisible)

        // The bottom margin becomes padding_small when shown and padding_void when hidden; it
        // changes only if the container's layout params are MarginLayoutParams.
        if (periodsContainer.layoutParams is ViewGroup.MarginLayoutParams) {
            (periodsContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                if(isVisible) resources.getDimension(ru.zenriria.uikit.R.dimen.padding_small).toInt()
                else resources.getDimension(ru.zenriria.uikit.R.dimen.padding_void).toInt()
        }
    }

    /**
     * Mirrors the period block: the devices divider always stays, the list and the divider above
     * the users block follow the switch, and the margin rule is the same.
     */
    private fun visibleOrGoneDevicesBlockContent(isVisible: Boolean) {
        devicesDivider.visible()
        devicesList.visibleOrGone(isVisible)
        usersDividerTop.visibleOrGone(isVisible)

        if (devicesContainer.layoutParams is ViewGroup.MarginLayoutParams) {
            (devicesContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                if(isVisible) resources.getDimension(ru.zenriria.uikit.R.dimen.padding_small).toInt()
                else resources.getDimension(ru.zenriria.uikit.R.dimen.padding_void).toInt()
        }
    }

    /**
     * The users block changes only its divider and list, with no margin adjustment.
     */
    private fun visibleOrGoneUsersBlockContent(isVisible: Boolean) {
        userDivider.visibleOrGone(isVisible)
        usersList.visibleOrGone(isVisible)
    }
}
