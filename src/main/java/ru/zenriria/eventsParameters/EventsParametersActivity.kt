/*
 * onCreate wires the toolbar and the list, chooses push or journal mode from the radio group, and
 * observes the view model's parameters and errors. It then calls init with the extras that start
 * put in. Each switch change comes back through clickOnSwitch and goes to the update that matches
 * the current mode.
 */
package ru.zenriria.eventsParameters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlera.smarthome.R
import kotlinx.android.synthetic.main.events_parameters_activity.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenriria.core.ext.alert
import ru.zenriria.eventsParameters.EventParametersAdapter.TypeSwitch
import ru.zenriria.eventsParameters.entity.EventsParametersGroup
import ru.zenriria.eventsParameters.entity.EventsParametersSourceType

/**
 * The event parameters of one source (a device's settings open it): each group's push or journal switch, sent as it
 * is changed.
 */
class EventsParametersActivity : AppCompatActivity(), EventParametersAdapter.Callback {

    private val viewModel by viewModel<EventsParametersForSelectedSourceViewModel>()
    /**
     * Built at construction with the activity as its Callback, so switch changes arrive in
     * clickOnSwitch.
     */
    private val adapter = EventParametersAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.events_parameters_activity)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.camera_settings_events)
        eventsParametersList.layoutManager = LinearLayoutManager(this)
        eventsParametersList.adapter = adapter
        // Any checked id other than journalType selects push mode, and that includes a cleared
        // group.
        typeGroup.setOnCheckedChangeListener { _, id -> adapter.typeSwitch = if (id == R.id.journalType) TypeSwitch.JOURNAL else TypeSwitch.PUSH }
        viewModel.eventParameters().observe(this, Observer { adapter.items = it.toMutableList() })
        viewModel.showError().observe(this, Observer {
            // The error is marked visible before the alert shows, and cleared only when the alert
            // is dismissed through the first callback.
            viewModel.updateErrorVisibilityStatus(true)
            alert("", it, { viewModel.updateErrorVisibilityStatus(false) }, {})
        })
        // Runs after the observers are set; a missing SOURCE_ID becomes 0.
        viewModel.init(intent.getSerializableExtra(SOURCE_TYPE) as EventsParametersSourceType, intent.getIntExtra(SOURCE_ID, 0))
    }

    /**
     * Reads the mode at click time, so the same switch goes to push or journal depending on the
     * radio group.
     */
    override fun clickOnSwitch(isTurnOn: Boolean, data: EventsParametersGroup) =
        if (adapter.typeSwitch == TypeSwitch.PUSH) viewModel.updateForPushEventParameter(isTurnOn, data)
        else viewModel.updateForJournalEventParameter(isTurnOn, data)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        // Consumes every menu item, not only home.
        return true
    }

    companion object {
        private const val SOURCE_TYPE = "SOURCE_TYPE"
        private const val SOURCE_ID = "SOURCE_ID"

        /**
         * Puts both extras under the keys that onCreate reads back.
         */
        fun start(context: Context, sourceType: EventsParametersSourceType, sourceId: Int) = context.startActivity(
            Intent(context, EventsParametersActivity::class.java).putExtra(SOURCE_TYPE, sourceType).putExtra(SOURCE_ID, sourceId))
    }
}
