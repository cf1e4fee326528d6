/*
 * Feeds a RecyclerView with a mixed list of event-screen rows: filter buttons, group headers,
 * dividers, events, an empty placeholder, or a filter button above an empty placeholder. Each
 * EventListItem subclass maps to an integer view type, which picks both the inflated layout and
 * the holder class, and binding dispatches on that same mapping. Event rows get an icon, a colored
 * title, a time and up to three action buttons. Row and button clicks go to the Callback, and some
 * are also logged as metrics through the ILogger. Reassigning items or isOwner redraws the whole
 * list.
 */
package ru.dorvolio.intercom.events

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenlera.smarthome.R
import com.google.android.material.button.MaterialButton

import kotlinx.android.synthetic.main.event_item.view.*
import kotlinx.android.synthetic.main.filters_button.view.*
import kotlinx.android.synthetic.main.user_item_group.view.*

import ru.dorvolio.intercom.events.data.Empty
import ru.dorvolio.intercom.events.data.Event
import ru.dorvolio.intercom.events.data.EventAction
import ru.dorvolio.intercom.events.data.EventListItem
import ru.dorvolio.intercom.events.data.FiltersButton
import ru.dorvolio.intercom.events.data.FiltersButtonAndEmptyList
import ru.dorvolio.intercom.events.data.Group
import ru.dorvolio.intercom.events.data.GroupDivider
import ru.dorvolio.intercom.events.data.Priority
import ru.dorvolio.intercom.navigation.drawer.data.Guard
import ru.zenriria.core.ext.getVectorDrawableCompat
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.logger.ILogger
import ru.zenriria.core.logger.Logger

class EventAdapter(private val callback: Callback, private val logger: ILogger) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting this redraws every row through notifyDataSetChanged.
     */
    var isOwner = false
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    /**
     * Assigning a new list swaps the reference and redraws everything, but changing the list in
     * place notifies nothing, so callers reassign it or use clear.
     */
    var items: ArrayList<EventListItem> = arrayListOf()
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    /**
     * Empties the current list object in place, so any caller still holding that same ArrayList
     * sees it emptied too, then redraws.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * RecyclerView calls this per position, and the constant returned here is what
     * onCreateViewHolder later receives.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType(items[position])
    }

    /**
     * This is the one class-to-type mapping, shared by getItemViewType and onBindViewHolder so
     * both agree. Any unlisted EventListItem subclass throws IllegalStateException, so a new row
     * kind needs a branch here, in itemLayout and in onCreateViewHolder.
     */
    private fun viewType(item: EventListItem): Int {
        return when (item) {
            is FiltersButton -> TYPE_FILTER
            is Event -> TYPE_EVENT
            is Group -> TYPE_GROUP
            is GroupDivider -> TYPE_GROUP_DIVIDER
            is Empty -> TYPE_EMPTY
            is FiltersButtonAndEmptyList -> TYPE_FILTER_AND_EMPTY //как пустой список, но с кнопкой фильтров наверху
            else -> error("Unsupported item type")
        }
    }

    /**
     * Inflates with attachToRoot false so RecyclerView can attach the view itself.
     * TYPE_FILTER_AND_EMPTY shares FilterHolder and so gets the same filter click wiring.
     */
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(itemLayout(viewType), parent, false)
        return when (viewType) {
            TYPE_EVENT -> EventHolder(view)
            TYPE_GROUP -> GroupHolder(view)
            TYPE_GROUP_DIVIDER -> DividerHolder(view)
            TYPE_FILTER -> FilterHolder(view)
            TYPE_EMPTY -> EmptyHolder(view)
            TYPE_FILTER_AND_EMPTY -> FilterHolder(view)
            else -> error("Unsupported item type")
        }
    }

    /**
     * Finds the first Event with the id, then its index by equality. Example: for [FiltersButton,
     * Group, Event id 7] and eventId 7 this returns 2. With no match, event is null and no
     * non-null item equals it, so the result is -1.
     */
    fun getEventPositionById(eventId: Int): Int {
        val event = items.firstOrNull { it is Event && it.id == eventId }

        return items.indexOfFirst { it == event }
    }

    /**
     * Must stay in step with onCreateViewHolder, since the holder classes carry no layout of their
     * own.
     */
    private fun itemLayout(viewType: Int): Int {
        return when (viewType) {
            TYPE_EVENT -> R.layout.event_item
            TYPE_GROUP -> R.layout.user_item_group
            TYPE_GROUP_DIVIDER -> R.layout.divider
            TYPE_FILTER -> R.layout.filters_button
            TYPE_EMPTY -> R.layout.empty_view
            TYPE_FILTER_AND_EMPTY -> R.layout.filters_button_and_empty_view

            else -> error("Unsupported item type")
        }
    }

    /**
     * Derives the type from the item again rather than from holder.itemViewType. Divider and empty
     * rows match no branch, so nothing is bound for them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (viewType(item)) {
            TYPE_EVENT -> bind(holder as EventHolder, item as Event)
            TYPE_GROUP -> bind(holder as GroupHolder, item as Group)
            TYPE_FILTER -> bind(holder as FilterHolder)
            TYPE_FILTER_AND_EMPTY -> bind(holder as FilterHolder)
        }
    }

    /**
     * Both filter row kinds bind here, and the click handler is set again on every bind.
     */
    private fun bind(holder: FilterHolder): View = holder.itemView.apply {
        controlsContainer.onClick { callback.fitlersBtnClick() }
    }

    private fun bind(holder: GroupHolder, item: Group): View = holder.itemView.apply {
        groupText.text = item.name
    }

    /**
     * Every view touched below is set for each case: drawable on or off, a color either way, each
     * button shown or gone. This keeps a recycled holder from carrying over what it showed for an
     * earlier event.
     */
    private fun bind(holder: EventHolder, item: Event) = with(holder.itemView) {
        name.text = item.message
        date.text = item.time
        icon.setImageDrawable(context.getVectorDrawableCompat(item.eventIcon))
        // Only access-control events get the trailing arrow next to the time and a row click that
        // opens the archive. Other rows only log the click.
        if(item.source.type== "accessControl") {
            date.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.events_fragment_access_control_ic_arrow, 0);
            main_container.onClick {
                logger.log(
                    Logger.Tag.METRICS,
                    "message" to "32",
                    "event id" to "${item.id}"
                )
                callback.showArchive(item)
            }
        }
        else {
            date.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            main_container.onClick {
                logger.log(
                    Logger.Tag.METRICS,
                    "message" to "32",
                    "event id" to "${item.id}"
                )
            }
        }

        // Missed access-control calls use the primary color, and every other event type uses the
        // secondary one.
        when (item.eventTypeName) {
            "accessControlCallMissed" -> name.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
            else -> {
                name.setTextColor(ContextCompat.getColor(context, R.color.color_second))
            }
        }

        // There are only three buttons, so the else branch covers three or more actions and
        // ignores anything past index 2. For example, 4 actions show actions 0, 1 and 2.
        when (item.actions.size) {
            EVENT_ACTIONS_SIZE_EMPTY -> {
                actionButtonOne.gone()
                actionButtonTwo.gone()
                actionButtonThree.gone()
            }
            EVENT_ACTIONS_SIZE_1 -> {
                addActionButton(actionButton = actionButtonOne, action = item.actions[EVENT_ACTIONS_ITEM_0], event =  item)
                actionButtonTwo.gone()
                actionButtonThree.gone()
            }
            EVENT_ACTIONS_SIZE_2 -> {
                addActionButton(actionButton = actionButtonOne, action = item.actions[EVENT_ACTIONS_ITEM_0], event = item)
                addActionButton(actionButton = actionButtonTwo, action = item.actions[EVENT_ACTIONS_ITEM_1], event = item)
                actionButtonThree.gone()
            }
            else -> {
                addActionButton(actionButton = actionButtonOne, action = item.actions[EVENT_ACTIONS_ITEM_0], event = item)
                addActionButton(actionButton = actionButtonTwo, action = item.actions[EVENT_ACTIONS_ITEM_1], event = item)
                addActionButton(actionButton = actionButtonThree, action = item.actions[EVENT_ACTIONS_ITEM_2], event = item)
            }
        }
    }

    /**
     * Shows the button, colors it by priority and labels it with the action title, or with a
     * default string when the title is null.
     */
    private fun addActionButton(actionButton: MaterialButton, action: EventAction, event: Event) {
        actionButton.visibility = View.VISIBLE

        actionButton.backgroundTintList = getActionButtonBackgroundColor(actionButton.context, action.priority)
        actionButton.setTextColor(getActionButtonTextColor(actionButton.context, action.priority))
        actionButton.text = action.title ?: actionButton.resources.getString(R.string.events_default_action_text)

        // An actionUrl without a url returns from the click and does nothing. callGuard passes
        // guardCallOut through even when it is null. Names not listed are ignored.
        actionButton.onClick {
            when (action.name) {
                "actionUrl" -> callback.openActionLink(action.data?.url ?: return@onClick)
                "callGuard" -> callback.showGuardDialog(action.data?.guardCallOut)
                "showCameraArchive" -> {
                    logger.log(
                        Logger.Tag.METRICS,
                        "message" to "32",
                        "event id" to "${event.id}"
                    )
                    callback.showArchive(event)
                }
            }
        }
    }

    /**
     * Any priority other than high, including null, gets the normal color, and the text color
     * below follows the same rule.
     */
    private fun getActionButtonBackgroundColor(context: Context, priority: Priority?): ColorStateList? =
            if (priority == Priority.high) {
                ContextCompat.getColorStateList(context, R.color.event_high_priority_action_button_background_color)
            } else {
                ContextCompat.getColorStateList(context, R.color.event_normal_priority_action_button_background_color)
            }


    private fun getActionButtonTextColor(context: Context, priority: Priority?): Int =
            if (priority == Priority.high) {
                ContextCompat.getColor(context, R.color.event_high_priority_action_button_text_color)
            } else {
                ContextCompat.getColor(context, R.color.event_normal_priority_action_button_text_color)
            }

    /**
     * Host-side handlers for clicks on rows, filter buttons and action buttons.
     */
    interface Callback {
        fun openActionLink(link: String)
        fun showGuardDialog(guard: Guard?)
        fun showArchive(event: Event)
        fun fitlersBtnClick()
    }

    /**
     * The type ids only need to be distinct. The size and index constants drive the action-button
     * switch in the event bind.
     */
    companion object {
        private const val TYPE_EVENT = 0
        private const val TYPE_GROUP = 1
        private const val TYPE_GROUP_DIVIDER = 2
        private const val TYPE_FILTER = 3
        private const val TYPE_EMPTY = 4
        private const val TYPE_FILTER_AND_EMPTY = 5

        private const val EVENT_ACTIONS_SIZE_EMPTY = 0
        private const val EVENT_ACTIONS_SIZE_1 = 1
        private const val EVENT_ACTIONS_SIZE_2 = 2

        private const val EVENT_ACTIONS_ITEM_0 = 0
        private const val EVENT_ACTIONS_ITEM_1 = 1
        private const val EVENT_ACTIONS_ITEM_2 = 2
    }

    /**
     * Holders keep no fields, and binding reaches their views from itemView through the synthetic
     * accessors.
     */
    class EventHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class GroupHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class DividerHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class FilterHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
