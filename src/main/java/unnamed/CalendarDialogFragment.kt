/*
 * Presents a date-selection calendar as a dialog, configured entirely from fragment arguments read
 * through BundleArgument delegates. onViewCreated sizes day cells from the screen width, switches
 * the calendar between a one-row horizontal strip and a month list, and hands day rendering and
 * taps to binders backed by the SelectionHelper view model seeded with initialDates. Only the
 * apply button in DEFAULT mode marks the result as successful, and onDismiss then turns the view
 * model's selection into a bundle posted under resultKey. Every other dismissal, including every
 * dismissal in other modes, reports status CANCEL.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.calendar.databinding.FragmentCalendarBinding
import com.kizitonwose.calendarview.model.InDateStyle
import com.kizitonwose.calendarview.utils.Size
import java.time.LocalDate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class CalendarDialogFragment : BaseFragment2<FragmentCalendarBinding>(topOffsetPx = DimensUtils.dpToPx(32)) {

    private val dialogThemeResId: Int? by BundleArgument()
    override fun getThemeResId(): Int? = dialogThemeResId

    private val fullScreen: Boolean by BundleArgument()
    override fun isFullScreen(): Boolean = fullScreen

    private val showToolbar: Boolean by BundleArgument()

    private val showDivider: Boolean by BundleArgument()

    private val calendarLayoutRes: Int? by BundleArgument()

    private val resultKey: String by BundleArgument()

    private val calendarMode: CalendarType by BundleArgument()

    private val titleRes: Int? by BundleArgument()

    /**
     * Defaults to an empty array when the argument is absent, and is passed to the view model as a
     * list.
     */
    private val initialDates: Array<LocalDate> by BundleArgument({ arrayOf<LocalDate>() })

    lateinit var router: Router
    private val dayColorRes: Int? by BundleArgument()
    /**
     * Stays null unless apply is tapped, and onDismiss treats anything but SUCCESS as a
     * cancellation.
     */
    private var resultStatus: ResultStatus? = null
    private val viewModel: SelectionHelper by viewModel {
        parametersOf(initialDates.asList())
    }

    override fun createBinding(inflater: LayoutInflater): FragmentCalendarBinding =
        FragmentCalendarBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (calendarMode == CalendarType.HORIZONTAL) {
            binding.bottomDividerView.visibility = View.GONE
            binding.toolbarDividerView.visibility = View.GONE
        }
        // A wide horizontal calendar fits two weeks across the screen, otherwise one
        val daySize = if (calendarMode == CalendarType.HORIZONTAL && CallFeatureFlags.isWideScreen(this)) {
            val maxScreenWidth = CallTransitionHelper.screenBounds(requireActivity()).width()
            // Integer division truncates, so a 1080 px wide screen gives 77 px cells and leaves 2
            // px unused.
            val cellSizeWidth = maxScreenWidth / 14
            cellSizeWidth
        } else {
            val maxScreenWidth = CallTransitionHelper.screenBounds(requireActivity()).width()
            // For example, 1080 / 7 = 154 px per cell, so one week fills the width.
            val cellSizeWidth = maxScreenWidth / 7
            cellSizeWidth
        }
        // Horizontal strips get a 24 dp bottom margin, and other modes get none.
        binding.calendarView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMargins(
                bottom = if (calendarMode == CalendarType.HORIZONTAL) DimensUtils.dpToPx(24) else DimensUtils.dpToPx(0),
            )
        }
        if (calendarMode == CalendarType.HORIZONTAL) {
            binding.calendarView.run {
                this.daySize = Size(width = daySize, height = DimensUtils.dpToPx(64))
                orientation = LinearLayout.HORIZONTAL
                // Limits each month to a single row with in-dates for all months, and
                // hasBoundaries false lets rows run across month edges.
                updateMonthConfiguration(
                    inDateStyle = InDateStyle.ALL_MONTHS,
                    maxRowCount = 1,
                    hasBoundaries = false,
                )
            }
        } else {
            binding.calendarView.monthViewClass = "com.zenlera.smarthome.feature.calendar.MonthBackgroundViewGroup"
            binding.calendarView.i(
                YearHeaderBinder(requireContext(), ::onGetYearHeader),
            )
        }

        (binding.calendarView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Day cells ask the view model for each date's type and pass taps to its select, so the
        // binder holds no selection of its own.
        binding.calendarView.dayBinder = CalendarDayBinder(
            getDayType = viewModel::getDayType,
            select = viewModel::select,
            onTariffProRequired = ::onTariffProRequired,
            dayColorRes = dayColorRes,
        )
        // The header is given the same computed cell size and mode as the day cells.
        binding.calendarView.monthHeaderBinder = MonthHeaderBinder(
            calendarDaySize = daySize,
            calendarType = calendarMode,
        )
        binding.toolBar.button.onClick(action = {
            dismiss()
        })
        // Apply, cancel and the error observer are wired only in DEFAULT mode, and only here can
        // resultStatus become SUCCESS.
        if (calendarMode == CalendarType.DEFAULT) {
            binding.cancelButton.onClick(action = { dismiss() })
            binding.applyButton.onClick(action = {
                resultStatus = ResultStatus.SUCCESS
                dismiss()
            })
            lifecycleScope.launch { observeError() }
        } else {
            binding.applyButton.visibility = View.GONE
            binding.cancelButton.visibility = View.GONE
        }
        binding.toolBar.title.text = when (calendarMode) {
            CalendarType.HORIZONTAL -> getString(R.string.pick_date_title)
            else -> getString(R.string.date_title)
        }

        lifecycleScope.launch { observeStart() }
        lifecycleScope.launch { observePeriod() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        val result = if (resultStatus == ResultStatus.SUCCESS) {
            val selection = viewModel.selection
            val start = selection.start
            // A period with no end collapses to one day, so start d with end null gives
            // DatePeriod(d, d).
            val end = selection.end ?: start
            val selectionType = selection.selectionType
            // A null start, or a type matching neither case, yields null and therefore the CANCEL
            // bundle.
            when {
                selectionType == BodyText.Type.SINGLE && start != null -> BodyText.SingleDate(start)
                selectionType == BodyText.Type.PERIOD && start != null && end != null -> BodyText.DatePeriod(start, end)
                else -> null
            }
        } else {
            null
        }
        val resultBundle = when (result) {
            is BodyText.SingleDate -> bundleOf(
                "selected_date" to result.date,
                "status" to "SUCCESS",
            )
            is BodyText.DatePeriod -> bundleOf(
                "start_date" to result.start,
                "end_date" to result.end,
                "status" to "SUCCESS",
            )
            else -> bundleOf("status" to "CANCEL")
        }
        // Posted once per dismissal, before super.onDismiss, to whatever listener is registered
        // under resultKey.
        setFragmentResult(resultKey, resultBundle)
        super.onDismiss(dialog)
    }
}
