/*
 * Pages through the subscriber's management-company requests and shows them as a list grouped by
 * month. The view model keeps the loaded requests, the server's total, the next page and a failure
 * flag; each dispatched input chooses between reloading from page 0 and appending the next page,
 * and every load publishes a new RequestsList built from that state. The adapter turns each
 * RequestsListItem into one of eight row layouts, OnListScrollListener reports the list's end so
 * the screen can dispatch ListScrolled, and ListDividerDecoration spaces rows by comparing their
 * view types.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.managementcompany.data.api.ManagementCompanyApi
import com.zenlera.smarthome.feature.managementcompany.databinding.ContentTitleItemBinding
import com.zenlera.smarthome.feature.managementcompany.databinding.ErrorFirstLoadRequestsItemBinding
import com.zenlera.smarthome.feature.managementcompany.databinding.ErrorLoadMoreRequestsItemBinding
import com.zenlera.smarthome.feature.managementcompany.databinding.LoadMoreRequestsItemBinding
import com.zenlera.smarthome.feature.managementcompany.databinding.MonthTitleItemBinding
import com.zenlera.smarthome.feature.managementcompany.databinding.NoRequestsItemBinding
import com.zenlera.smarthome.feature.managementcompany.databinding.ProgressItemBinding
import com.zenlera.smarthome.feature.managementcompany.databinding.RequestItemBinding
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

typealias Analytics = ru.zenriria.analytics.core.IAnalytics

/** A request the subscriber sent to the management company. */
data class CompanyRequest(val id: String, val message: String, val createdAt: LocalDateTime, val phone: String)

/** The rows of the requests list. */
sealed class RequestsListItem {
    data class Title(val title: String) : RequestsListItem()
    data class Month(val month: YearMonth) : RequestsListItem()
    /** dividerVisible: another request of the same month follows. */
    data class Request(val request: CompanyRequest, val dividerVisible: Boolean) : RequestsListItem()
    object Progress : RequestsListItem()
    object NoRequests : RequestsListItem()
    data class FirstLoadError(val title: String?) : RequestsListItem()
    object LoadMore : RequestsListItem()
    object LoadMoreError : RequestsListItem()
}

/**
 * The subscriber's requests to the management company, a page at a time: the next page is read when the list is
 * scrolled to its end, the whole list again when a request has been created. requestsTitle heads the list;
 * errorTitle heads the error shown when the first page fails.
 */
class ManagementCompanyRequestsViewModel(
    private val requestsTitle: String?,
    private val errorTitle: String?,
    private val api: ManagementCompanyApi,
) : ViewModel() {

    /**
     * ListScrolled asks for the next page, UpdateRequests reloads from page 0, and TryAgain
     * repeats the load that failed.
     */
    sealed class Input {
        object ListScrolled : Input()
        object UpdateRequests : Input()
        object TryAgain : Input()
    }

    sealed class Output {
        data class RequestsList(val list: List<RequestsListItem>) : Output()
        data class ApplicationsFilterState(val isApplicationsFilterEnabled: Boolean) : Output()
    }

    private val requests = mutableListOf<CompanyRequest>()
    /**
     * The count the server reports across all pages; dispatch compares the loaded size against it
     * to know whether more pages exist.
     */
    private var total = 0
    /**
     * The page after the last one read successfully; it only moves on success, so a failed page is
     * asked for again.
     */
    private var nextPage = 0
    /**
     * Cleared at the start of every load and set when a load fails; while set, scrolling requests
     * nothing and only TryAgain loads.
     */
    private var failed = false
    /**
     * The running load: a reload cancels it, and a page append is dropped while it is still
     * active.
     */
    private var loading: Job? = null
    /**
     * Starts as a lone Progress row so the screen has a spinner before the first publish.
     */
    private val state = MutableStateFlow<Output>(Output.RequestsList(listOf(RequestsListItem.Progress)))
    val output: StateFlow<Output> = state

    init {
        load(reload = true)
    }

    fun dispatch(input: Input) {
        when (input) {
            // Example: total 45 with 40 loaded asks for the next page; with 45 loaded, or after a
            // failure, scrolling does nothing.
            Input.ListScrolled -> if (!failed && requests.size < total) load(reload = false)
            Input.UpdateRequests -> load(reload = true)
            // With nothing loaded (the first page failed) the whole list is read again; otherwise
            // only the next page is retried.
            Input.TryAgain -> load(reload = requests.isEmpty())
        }
    }

    private fun load(reload: Boolean) {
        // A reload always wins and starts over; an append while a load runs is ignored so the same
        // page is not requested twice.
        if (reload) loading?.cancel() else if (loading?.isActive == true) return
        failed = false
        // Pages count from 0: after pages 0 and 1 have been read, nextPage is 2.
        val page = if (reload) 0 else nextPage
        loading = viewModelScope.launch {
            // Publishing with reload set shows the title and Progress even over requests already
            // loaded.
            publish(loading = true, reload = reload)
            // runCatching also catches CancellationException, so onFailure rethrows it: a load
            // cancelled by a reload then ends without marking failed and without publishing over
            // the new load.
            runCatching { api.getRequests(page, PAGE_SIZE).data }
                .onSuccess { answer ->
                    if (reload) requests.clear()
                    // Entries without createdAt are dropped, since they cannot be placed under a
                    // month; a missing id, text or phone becomes an empty string.
                    requests += answer.requests.mapNotNull { raw ->
                        val createdAt = raw.createdAt ?: return@mapNotNull null
                        CompanyRequest(raw.id.orEmpty(), raw.text.orEmpty(), LocalDateTime.parse(createdAt), raw.phone.orEmpty())
                    }
                    total = answer.pageable.total
                    // On a reload page is 0, so the next append asks for page 1.
                    nextPage = page + 1
                }
                .onFailure { if (it is CancellationException) throw it else failed = true }
            publish(loading = false, reload = false)
        }
    }

    private fun publish(loading: Boolean, reload: Boolean) {
        val title = requestsTitle?.let { listOf(RequestsListItem.Title(it)) }.orEmpty()
        val list = when {
            // && binds tighter than ||: this is a reload in progress, or a first load in progress
            // with nothing shown yet.
            reload && loading || requests.isEmpty() && loading -> title + RequestsListItem.Progress
            // A failed first page replaces the whole list, title included, with the error row.
            requests.isEmpty() && failed -> listOf(RequestsListItem.FirstLoadError(errorTitle))
            requests.isEmpty() -> title + RequestsListItem.NoRequests
            else -> title + requests.groupBy { YearMonth.from(it.createdAt) }.flatMap { (month, ofMonth) ->
                listOf(RequestsListItem.Month(month)) +
                    ofMonth.mapIndexed { index, request -> RequestsListItem.Request(request, index < ofMonth.lastIndex) }
            } + listOfNotNull(
                RequestsListItem.LoadMore.takeIf { loading },
                RequestsListItem.LoadMoreError.takeIf { failed },
            )
        }
        // RequestsList is a data class and StateFlow skips equal values, so an unchanged list is
        // not emitted again.
        state.value = Output.RequestsList(list)
    }

    private companion object {
        /**
         * Number of requests asked for per page.
         */
        const val PAGE_SIZE = 20
    }
}

/**
 * The rows of the requests list. A tap on a request hands its message, date, phone and the company's phone (the
 * backend's request holds none) to onRequestClick; the retry buttons call onErrorClick.
 */
class ManagementCompanyRequestsAdapter(
    private val onRequestClick: (String, LocalDateTime, String, String?) -> Unit,
    private val onErrorClick: () -> Unit,
) : ListAdapter<RequestsListItem, ManagementCompanyRequestsAdapter.Holder>(Diff) {

    /**
     * One holder type serves every row; onBindViewHolder casts its binding by the item's kind.
     */
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitData(list: List<RequestsListItem>) = submitList(list)

    /**
     * These numbers must match the branches of onCreateViewHolder; 7 reaches it through the else
     * branch.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is RequestsListItem.Title -> 0
        is RequestsListItem.Month -> 1
        is RequestsListItem.Request -> 2
        RequestsListItem.Progress -> 3
        RequestsListItem.NoRequests -> 4
        is RequestsListItem.FirstLoadError -> 5
        RequestsListItem.LoadMore -> 6
        RequestsListItem.LoadMoreError -> 7
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                0 -> ContentTitleItemBinding.inflate(inflater, parent, false)
                1 -> MonthTitleItemBinding.inflate(inflater, parent, false)
                2 -> RequestItemBinding.inflate(inflater, parent, false)
                3 -> ProgressItemBinding.inflate(inflater, parent, false)
                4 -> NoRequestsItemBinding.inflate(inflater, parent, false)
                5 -> ErrorFirstLoadRequestsItemBinding.inflate(inflater, parent, false)
                6 -> LoadMoreRequestsItemBinding.inflate(inflater, parent, false)
                else -> ErrorLoadMoreRequestsItemBinding.inflate(inflater, parent, false)
            },
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Progress, NoRequests and LoadMore rows carry no data, so the else branch leaves them as
        // inflated.
        when (val item = getItem(position)) {
            is RequestsListItem.Title -> (holder.binding as ContentTitleItemBinding).companyTitleText.text = item.title
            is RequestsListItem.Month -> (holder.binding as MonthTitleItemBinding).monthTitleText.text =
                item.month.format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault()))
            is RequestsListItem.Request -> with(holder.binding as RequestItemBinding) {
                val request = item.request
                titleText.text = request.message
                // Day without a leading zero, full month name in the default locale, then 24-hour
                // time.
                descriptionText.text = request.createdAt.format(DateTimeFormatter.ofPattern("d MMMM, HH:mm", Locale.getDefault()))
                dividerView.isVisible = item.dividerVisible
                root.setOnClickListener { onRequestClick(request.message, request.createdAt, request.phone, null) }
            }
            is RequestsListItem.FirstLoadError -> with(holder.binding as ErrorFirstLoadRequestsItemBinding) {
                // A null title, passed on from the view model's errorTitle, falls back to the
                // screen's default error text.
                emptyTitleText.text = item.title ?: root.context.getString(R.string.management_company_requests_error_title)
                retryButton.setOnClickListener { onErrorClick() }
            }
            // Both retry rows call the same onErrorClick; the view model's TryAgain decides
            // whether that reloads or loads the next page.
            RequestsListItem.LoadMoreError -> (holder.binding as ErrorLoadMoreRequestsItemBinding).retryButton.setOnClickListener { onErrorClick() }
            else -> Unit
        }
    }

    /**
     * Request rows count as the same item when their ids match, so a changed request is redrawn in
     * place rather than removed and inserted; other rows compare by equality, which for the object
     * rows means identity.
     */
    private object Diff : DiffUtil.ItemCallback<RequestsListItem>() {
        override fun areItemsTheSame(oldItem: RequestsListItem, newItem: RequestsListItem) =
            if (oldItem is RequestsListItem.Request && newItem is RequestsListItem.Request) oldItem.request.id == newItem.request.id
            else oldItem == newItem

        override fun areContentsTheSame(oldItem: RequestsListItem, newItem: RequestsListItem) = oldItem == newItem
    }
}

/** Calls onEndReached each time the list is scrolled down to its last row. */
class OnListScrollListener(private val onEndReached: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls count, and canScrollVertically(1) is false once the bottom is
        // reached; every such scroll event calls back, and the view model's checks keep that from
        // loading twice.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) onEndReached()
    }
}

/** Sets a row of another kind than the row above it (a month, the list's end) 8 dp apart from it. */
class ListDividerDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed can report NO_POSITION (-1); the position > 0 check below skips it
        // together with the first row.
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter ?: return
        // Example: a Month row under a Request row differs in view type and gets the top offset,
        // while two Request rows in a row get none.
        if (position > 0 && adapter.getItemViewType(position) != adapter.getItemViewType(position - 1)) {
            outRect.top = DimensUtils.dpToPx(8)
        }
    }
}

/** Calls block whenever view, or a view in its window, scrolls. */
fun doOnScrollChanged(view: View, block: () -> Unit) = view.viewTreeObserver.addOnScrollChangedListener { block() }

/** A phone number's digits as "+7 (XXX) XXX-XX-XX"; a number of another length is given as it is. */
fun formatPhone(phone: String): String {
    // Example: "8 900 111-22-33" gives the digits "89001112233"; eleven digits led by 8 drop it,
    // leaving "9001112233", formatted as "+7 (900) 111-22-33".
    val digits = phone.filter(Char::isDigit).let { if (it.length == 11 && (it[0] == '7' || it[0] == '8')) it.drop(1) else it }
    // Anything that is not ten digits after that step, such as a short service number, is returned
    // unchanged.
    if (digits.length != 10) return phone
    return "+7 (${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6, 8)}-${digits.substring(8)}"
}

/**
 * The screens the management company's requests open. The report-issue screen, where a request is written, is not
 * in the app yet (see README), so it is named by class; its extra says the issue is the house's.
 */
class Navigator {
    /**
     * The class is named by string, and the extra carries the enum constant's name rather than its
     * ordinal.
     */
    fun createRequestIntent(context: Context): Intent =
        Intent().setClassName(context, "com.zenlera.smarthome.feature.reportissue.presentation.ReportIssueActivity")
            .putExtra("report_issue_type_extra", IssueOrigin.HOUSE_ISSUE.name)
}
