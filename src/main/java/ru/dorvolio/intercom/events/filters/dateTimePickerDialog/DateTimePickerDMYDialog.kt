/*
 * Wraps a platform DatePickerDialog in a dialog fragment. The type and both bounds go into the
 * arguments in milliseconds, and onCreateDialog rebuilds the picker from them. The picker opens on
 * the lower bound for a MIN_DATE pick and on the upper bound otherwise.
 */
package ru.dorvolio.intercom.events.filters.dateTimePickerDialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import java.util.Calendar
import ru.dorvolio.intercom.events.filters.ui.FiltersActivity

/**
 * Picks a day, month and year between the given dates for the filters screen; the picked date
 * goes to the activity as the lower bound for FiltersActivity.MIN_DATE, else as the upper bound.
 */
class DateTimePickerDMYDialog : AppCompatDialogFragment() {

    companion object {
        private const val TYPE = "TYPE"
        private const val MIN = "MIN"
        private const val MAX = "MAX"

        fun newInstance(type: String, minDate: Calendar, maxDate: Calendar): DateTimePickerDMYDialog =
            DateTimePickerDMYDialog().apply {
                arguments = Bundle().apply {
                    putString(TYPE, type)
                    putLong(MIN, minDate.timeInMillis)
                    putLong(MAX, maxDate.timeInMillis)
                }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val type = arguments?.getString(TYPE)
        // Without arguments the range falls back to the epoch start up to now.
        val minDate = arguments?.getLong(MIN) ?: 0L
        val maxDate = arguments?.getLong(MAX) ?: System.currentTimeMillis()
        val shown = Calendar.getInstance().apply { timeInMillis = if (type == FiltersActivity.MIN_DATE) minDate else maxDate }
        return DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                val date = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
                (activity as? FiltersActivity)?.let {
                    // Nothing is delivered when the host is not FiltersActivity.
                    if (type == FiltersActivity.MIN_DATE) it.setMinDate(date) else it.setMaxDate(date)
                }
            },
            shown[Calendar.YEAR],
            shown[Calendar.MONTH],
            shown[Calendar.DAY_OF_MONTH]
        ).apply {
            datePicker.minDate = minDate
            datePicker.maxDate = maxDate
        }
    }
}
