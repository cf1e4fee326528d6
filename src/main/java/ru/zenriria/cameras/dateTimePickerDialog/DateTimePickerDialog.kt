/*
 * Lets the user pick a date and a 24-hour time between a minimum date given in seconds and the
 * present moment, using the server's time zone when an offset is given. The date listener sets the
 * allowed hour and minute window for the chosen day in the min and max fields. updateTime snaps
 * the time picker back into that window whenever it leaves it. OK sends the chosen moment, in
 * seconds, to the target fragment through onActivityResult.
 */
package ru.zenriria.cameras.dateTimePickerDialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatDialogFragment
import com.zenlera.smarthome.R
import java.util.Calendar
import java.util.TimeZone
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.msToS
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.sToMs

class DateTimePickerDialog : AppCompatDialogFragment() {

    companion object {
        const val RESULT_DATE = "RESULT_DATE"
        const val MIN_DATE = "MIN_DATE"
        const val TIME_ZONE = "TIME_ZONE"
        fun newInstance(minDate: Long, serverTimeZone: Int): DateTimePickerDialog {
            val bundle = Bundle().apply {
                putLong(MIN_DATE, minDate)
                putInt(TIME_ZONE, serverTimeZone)
            }
            return DateTimePickerDialog().apply { arguments = bundle }
        }
    }

    /**
     * The defaults of -1 and 100 admit any time until setMin and setMax narrow the window.
     */
    private var minHour: Int = -1
    private var minMinute: Int = -1

    private var maxHour: Int = 100
    private var maxMinute: Int = 100

    private var currentHour: Int = 0
    private var currentMinute: Int = 0

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.cameras_date_time_picker_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var calendar = Calendar.getInstance()
        var calendarLimiter = Calendar.getInstance()

        val minDate = arguments?.getLong(MIN_DATE)
        // The offset is in seconds, and getAvailableIDs takes milliseconds, hence the
        // multiplication by 1000; the first matching zone ID is used. Zero keeps the device's
        // zone.
        val timeZone = arguments?.getInt(TIME_ZONE) ?: 0
        if (timeZone != 0) {
            TimeZone.getAvailableIDs(timeZone * 1000)?.let {
                if (!it.isNullOrEmpty()) {
                    calendar = Calendar.getInstance(TimeZone.getTimeZone(it[0]))
                    calendarLimiter = Calendar.getInstance(TimeZone.getTimeZone(it[0]))
                }
            }
        }

        // The DatePicker and the limiter both take milliseconds. With no arguments, the limiter is
        // set to 1 ms after the epoch.
        minDate?.let {
            requireView().findViewById<DatePicker>(R.id.date).minDate = it.sToMs()
            calendarLimiter.timeInMillis = it.sToMs()
        } ?: run { calendarLimiter.timeInMillis = 1 }
        requireView().findViewById<DatePicker>(R.id.date).maxDate = System.currentTimeMillis()

        requireView().findViewById<DatePicker>(R.id.date).init(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
        ) { _, year, monthOfYear, dayOfMonth ->
            when {
                (dayOfMonth >= calendar[Calendar.DATE]) && (monthOfYear >= calendar[Calendar.MONTH]) && (year >= calendar[Calendar.YEAR]) -> {
                    // The fields are compared one by one rather than as a single date. On today
                    // the window is capped at the current time, and the shown time is re-checked:
                    // at 15:20, a picked 18:05 becomes 15:00.
                    setMin(0, 0)
                    setMax(calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])

                    requireView().findViewById<TimePicker>(R.id.time).let {
                        updateTime(it.currentHour, it.currentMinute)
                    }
                }
                ((dayOfMonth <= calendarLimiter[Calendar.DAY_OF_MONTH]
                        && monthOfYear <= calendarLimiter[Calendar.MONTH]
                        && year <= calendarLimiter[Calendar.YEAR])) -> {
                    // On or before the minimum day, the earliest time allowed is the minimum's
                    // hour and minute.
                    setMin(calendarLimiter[Calendar.HOUR_OF_DAY], calendarLimiter[Calendar.MINUTE])
                    setMax(23, 59)

                    requireView().findViewById<TimePicker>(R.id.time).let {
                        updateTime(it.currentHour, it.currentMinute)
                    }
                }
                else -> {
                    setMax(23, 59)
                    setMin(0, 0)
                }
            }
        }
        // Every manual change passes through updateTime.
        requireView().findViewById<TimePicker>(R.id.time).setOnTimeChangedListener { _, hourOfDay, minute ->
            updateTime(hourOfDay, minute)
        }
        // These assignments fire the listener while the limits are still the wide defaults, so
        // they are accepted unchanged.
        requireView().findViewById<TimePicker>(R.id.time).currentHour = calendar[Calendar.HOUR_OF_DAY]
        requireView().findViewById<TimePicker>(R.id.time).currentMinute = calendar[Calendar.MINUTE]

        // The picker starts on today, so today's window applies first.
        setMin(0, 0)
        setMax(calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])
        requireView().findViewById<TimePicker>(R.id.time).setIs24HourView(true)

        context?.resources?.getIdentifier("android:id/year", null, null)?.let {
            // убрать вьюшку у пикера дат с годом
            requireView().findViewById<DatePicker>(R.id.date).findViewById<View>(it).gone()
        }

        requireView().findViewById<Button>(R.id.ok).onClick {
            val intent = Intent()
            dismiss()
            // The year comes from the picker, and seconds are zeroed. The result
            // is sent in seconds with result code 0.
            calendar.set(
                    requireView().findViewById<DatePicker>(R.id.date).year,
                    requireView().findViewById<DatePicker>(R.id.date).month,
                    requireView().findViewById<DatePicker>(R.id.date).dayOfMonth,
                    requireView().findViewById<TimePicker>(R.id.time).currentHour,
                    requireView().findViewById<TimePicker>(R.id.time).currentMinute,
                    0
            )
            intent.putExtra(RESULT_DATE, calendar.time.time.msToS())
            // If no target fragment is set, nothing is delivered.
            targetFragment?.onActivityResult(targetRequestCode, 0, intent)
        }
        requireView().findViewById<Button>(R.id.cancel).onClick {
            dismiss()
        }
    }

    private fun setMin(hour: Int, minute: Int) {
        minHour = hour
        minMinute = minute
    }

    private fun setMax(hour: Int, minute: Int) {
        maxHour = hour
        maxMinute = minute
    }

    /**
     * A time is in range when its hour lies within the window, its minute is at least the minimum
     * minute on the minimum hour, and at most the maximum minute on the maximum hour. Otherwise
     * the hour and the minute are clamped separately: with a window of 09:30 to 23:59, 09:10
     * becomes 09:30. Each assignment fires the listener again, which re-enters this method.
     */
    private fun updateTime(hourOfDay: Int, minute: Int) {
        val isOnScopeByTime = hourOfDay >= minHour && hourOfDay <= maxHour
                && if (hourOfDay == minHour) minute >= minMinute else hourOfDay != maxHour || minute <= maxMinute
        if (isOnScopeByTime) {
            currentHour = hourOfDay
            currentMinute = minute
        } else {
            if (hourOfDay >= maxHour) {
                requireView().findViewById<TimePicker>(R.id.time).currentHour = maxHour
            } else {
                requireView().findViewById<TimePicker>(R.id.time).currentHour = minHour
            }
            if (minute >= maxMinute) {
                requireView().findViewById<TimePicker>(R.id.time).currentMinute = maxMinute
            } else {
                requireView().findViewById<TimePicker>(R.id.time).currentMinute = minMinute
            }
        }
    }
}
