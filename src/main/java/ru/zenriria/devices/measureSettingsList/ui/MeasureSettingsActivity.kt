/*
 * Shows the details of a single meter on a screen that start opens with an integer id extra.
 * onCreate reads that id and closes the screen when it is missing. It then subscribes to the view
 * model's settings and view-state LiveData and finally calls onAttachView with the id. Each
 * settings emission fills in the icon, texts and three dates, and sets up a long-press copy dialog
 * and a press highlight on one row. Dates arrive in seconds and getDate formats them as day,
 * localized month name and year. Errors reported through the router interface are shown as toasts.
 */
package ru.zenriria.devices.measureSettingsList.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.zenlera.smarthome.R

import kotlinx.android.synthetic.main.devices_measure_settings_activity.*

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import java.text.SimpleDateFormat
import java.util.Locale

import ru.dorvolio.intercom.core.theme.MeasureSettingsActivityTheme
import ru.zenriria.core.ext.copyDialog
import ru.zenriria.core.ext.onLongCLick
import ru.zenriria.core.ext.toast
import ru.zenriria.devices.entity.MeasureView
import ru.zenriria.devices.entity.Meters
import ru.zenriria.devices.measureSettingsList.MeasureSettingsRouter
import ru.zenriria.devices.measureSettingsList.MeasureSettingsViewModel

class MeasureSettingsActivity : AppCompatActivity(), MeasureSettingsRouter {

    /**
     * The activity passes itself as the view model's parameter and also implements
     * MeasureSettingsRouter, so the view model can call back into it, for example through
     * showError.
     */
    private val measureSettingsViewModel: MeasureSettingsViewModel by viewModel { parametersOf(this) }
    /**
     * Stays at BAD_VALUE (-1) until onCreate reads the extra, so -1 also means "no id given".
     */
    private var measureId: Int = BAD_VALUE
    private val styleAttr: MeasureSettingsActivityTheme by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.devices_measure_settings_activity)
        measureId = intent.getIntExtra(MEASURE_ID, BAD_VALUE)
        // finish() does not return from onCreate, so the setup below still runs for a missing id,
        // including onAttachView(-1).
        if (measureId == BAD_VALUE) finish()

        setSupportActionBar(toolbarMesureSettingsList)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.devices_measure_setting)

        subscribeOnSettings()
        subscribeOnViewState()

        measureSettingsViewModel.onAttachView(measureId)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up arrow behaves like the back button. The superclass result is still
        // returned for every item.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun subscribeOnSettings() {
        measureSettingsViewModel.getCurrentSettings().observe(this, Observer {
            // Null emissions are ignored, so the previous content stays on screen.
            if (it != null) {
                title = it.name
                // Cold and hot water share the water icon, and any other type also falls back to
                // the water icon.
                myMesureIcon.setImageResource(
                    when (it.type) {
                        Meters.MetersType.COLD_WATER -> styleAttr.iconIsWater
                        Meters.MetersType.HOT_WATER -> styleAttr.iconIsWater
                        Meters.MetersType.ELECTRICITY -> styleAttr.iconIsElectricity
                        else -> styleAttr.iconIsWater
                    }
                )
                mesureName.text = it.name
                modelValue.text = it.model
                // When the unit equals the localized cubic-meters string, it is replaced by the
                // superscript form. Any other unit is shown as it is.
                unit.text = if (it.measuringUnit == resources.getString(R.string.devices_сubic_meters)) resources.getString(R.string.devices_сubic_meters_in_degree) else it.measuringUnit
                val serialNumber = resources.getString(R.string.devices_number) + " " + it.serialNumber
                serialNumberValue.text = serialNumber
                // measuringTime is in seconds, and multiplying by 1000 gives the milliseconds that
                // SimpleDateFormat expects. For example, 1600000000 becomes 1600000000000.
                val dateText = resources.getString(R.string.devices_measure_from_date_short) + " " + getDate(it.measuringTime * 1000)
                date.text = dateText

                measuringTimeValue.text = getDate(it.lastVerificationDate * 1000)

                measuringTimeSecondValue.text = getDate(it.nextVerificationDate * 1000)

                // The same toInt form of the value is the text that the long-press dialog below
                // copies.
                measureView.metersData = it.value.toInt()

                // Both listeners are set again on every emission, each replacing the previous one
                // on the same row.
                wifiSettingsLayout.onLongCLick {
                    copyDialog(
                        resources.getString(R.string.devices_measure_copy),
                        it.value.toInt().toString(),
                        resources.getString(R.string.devices_measure_copied)
                    )

                }

                // Highlight the row while it is pressed or dragged over
                wifiSettingsLayout.setOnTouchListener { v, event ->
                    when (event?.action) {
                        // ACTION_DOWN and ACTION_MOVE paint the highlight. Up, cancel and every
                        // other action restore the white background.
                        MotionEvent.ACTION_DOWN -> wifiSettingsLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.devices_select_bg))
                        MotionEvent.ACTION_MOVE -> wifiSettingsLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.devices_select_bg))
                        else -> wifiSettingsLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.devices_white))
                    }

                    // Passing the event on to the view's own onTouchEvent keeps click and
                    // long-click detection working. The result is true only when v is null.
                    v?.onTouchEvent(event) ?: true
                }
            }
        })
    }

    /**
     * Joins the parts with single spaces, for example "05 <localized March> 2021".
     */
    private fun getHumanReadableDate(day: String, month: Month, year: String): String {
        return "$day ${resources.getString(Month.getHumanReadableMonth(month))} $year"
    }

    /**
     * All three formatters use the default locale and time zone. The month is read as a number
     * from 1 to 12 and mapped to Month to pick its string resource. For example, a March 5, 2021
     * timestamp gives "05", 3 (MARCH) and "2021".
     */
    internal fun getDate(date: Long): String {
        val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
        val monthFormat = SimpleDateFormat("M", Locale.getDefault())
        val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        val monthNumber = Integer.parseInt(monthFormat.format(date))
        val day = dayFormat.format(date)
        val month = Month.from(monthNumber)
        val year = yearFormat.format(date)

        return getHumanReadableDate(day, month, year)

    }

    private fun subscribeOnViewState() {
        measureSettingsViewModel.getViewState().observe(this, Observer {
            // Both view states currently have empty handlers.
            if (it != null) when (it) {
                MeasureSettingsViewState.RENAMED -> {
                }
                MeasureSettingsViewState.RENAMING -> {
                }
            }

        })
    }


    /**
     * Uses localizedMessage first, then message, and otherwise a fixed fallback text.
     */
    override fun showError(e: Throwable) {
        if (e.localizedMessage != null) {
            toast(e.localizedMessage!!)
        } else if (e.message != null) {
            toast(e.message.toString())
        } else {
            toast("Неизвестная ошибка")
        }
    }

    /**
     * number holds the 1-to-12 month value that the "M" pattern in getDate produces.
     */
    enum class Month(
        val number: Int,
        @StringRes val strResId: Int
    ) {
        JANUARY(1, R.string.devices_mesure_settings_activity_january),
        FEBRUARY(2, R.string.devices_mesure_settings_activity_february),
        MARCH(3, R.string.devices_mesure_settings_activity_march),
        APRIL(4, R.string.devices_mesure_settings_activity_april),
        MAY(5, R.string.devices_mesure_settings_activity_may),
        JUNE(6, R.string.devices_mesure_settings_activity_june),
        JULY(7, R.string.devices_mesure_settings_activity_july),
        AUGUST(8, R.string.devices_mesure_settings_activity_august),
        SEPTEMBER(9, R.string.devices_mesure_settings_activity_september),
        OCTOBER(10, R.string.devices_mesure_settings_activity_october),
        NOVEMBER(11, R.string.devices_mesure_settings_activity_november),
        DECEMBER(12, R.string.devices_mesure_settings_activity_december);

        companion object {
            /**
             * first throws NoSuchElementException for any number outside 1 to 12.
             */
            fun from(findValue: Int): Month = values().first { it.number == findValue }
            fun getHumanReadableMonth(findValue: Month): Int = findValue.strResId
        }
    }
    companion object {
        private const val MEASURE_ID = "MEASURE_ID"
        private const val BAD_VALUE = -1
        /**
         * An id of -1 equals BAD_VALUE, and the screen would close itself right after opening.
         */
        fun start(context: Context, mesureId: Int) {
            val intent = Intent(context, MeasureSettingsActivity::class.java)
            intent.putExtra(MEASURE_ID, mesureId)
            context.startActivity(intent)
        }

    }
}
