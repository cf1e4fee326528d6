/*
 * Shows a list of User rows in a RecyclerView, with each row inflated from user_item and filled by
 * bind for its position. The whole list is replaced through users, whose setter redraws every row,
 * and clear empties it the same way. Row and chip colours are resolved once at construction from
 * BuildConfig.APP_ID. A tap on the current user's row goes to Callback.showUserProfile. A tap on
 * the delete control switches the row to a progress state and passes the user's subPlaceId to
 * Callback.deleteUser, and the row keeps that state until it is bound again.
 */
package ru.dorvolio.intercom.users

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenlera.smarthome.BuildConfig
import com.zenlera.smarthome.R
import kotlinx.android.synthetic.main.user_item.view.*
import ru.dorvolio.intercom.core.App
import ru.dorvolio.intercom.users.data.User
import ru.zenriria.common.AppId
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visible
import ru.zenriria.core.ext.visibleOrGone

class UsersAdapter(val callback: Callback, private val accountId: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The holder keeps no fields of its own; bind reaches the child views through the synthetic
     * accessors on itemView.
     */
    class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface Callback {
        fun showUserProfile()
        fun deleteUser(userId: Int)
    }

    var isRemovingAvailable = false
    /**
     * Resolved once, when the adapter is built. An APP_ID other than ERTH, NTK or VLADLINK throws
     * IllegalStateException here and in the two chip colour fields below, so the adapter cannot be
     * created for any other app id.
     */
    private val currentUserColor: Int = when (BuildConfig.APP_ID) {
        AppId.ERTH -> App.getInstance().resources.getColor(R.color.app_erth_color_accent)
        AppId.NTK -> App.getInstance().resources.getColor(R.color.app_ntk_color_primary)
        AppId.VLADLINK -> App.getInstance().resources.getColor(R.color.app_vladlink_color_user_name_text)
        else -> throw IllegalStateException("нужно добавить тему в ${javaClass.simpleName}")
    }
    private val otherUserColor: Int = App.getInstance().resources.getColor(R.color.text_color_primary)
    private val chipTextColorIN: Int = when (BuildConfig.APP_ID) {
        AppId.ERTH -> ContextCompat.getColor(App.getInstance(), R.color.white)
        AppId.NTK -> ContextCompat.getColor(App.getInstance(), R.color.black)
        AppId.VLADLINK -> ContextCompat.getColor(App.getInstance(), R.color.white)
        else -> throw IllegalStateException("нужно добавить тему в ${javaClass.simpleName}")
    }
    private val chipBackgroundColorIN: Int = when (BuildConfig.APP_ID) {
        AppId.NTK -> ContextCompat.getColor(App.getInstance(), R.color.chip_color_active_ntk)
        AppId.ERTH -> ContextCompat.getColor(App.getInstance(), R.color.chip_color_active_erth)
        AppId.VLADLINK -> ContextCompat.getColor(App.getInstance(), R.color.chip_color_active_vladlink)
        else -> throw IllegalStateException("нужно добавить тему в ${javaClass.simpleName}")
    }
    private val chipTextColorOUT: Int = ContextCompat.getColor(App.getInstance(), R.color.black)
    private val chipBackgroundColorOUT: Int = ContextCompat.getColor(App.getInstance(), R.color.color_not_active)

    /**
     * Assigning a new list redraws every row. Adding to or removing from the current list in place
     * sends no notification, so callers must reassign the list or call clear.
     */
    var users = ArrayList<User>()
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    fun clear() {
        users.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.user_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val user = users[position]

        // The cast holds because onCreateViewHolder only ever creates UserHolder.
        bind(user = user, view = (holder as UserHolder).itemView, position = position)
    }

    private fun bind(
        user: User,
        view: View,
        position: Int
    ): View {
        // устанавливаем цвета текста для разных для текущего пользователя и остальных
        view.apply {
            if (user.isItMeOnThisPlace) {
                name.setTextColor(currentUserColor)
            } else {
                name.setTextColor(otherUserColor)
            }
        }

        view.name.text = user.name
        view.status.text = view.context.getString(user.state.stringRes)

        // Rows are recycled, so both branches set the icon and the click handler. The empty
        // handler for other users replaces a profile listener left over from an earlier binding.
        if (user.isItMeOnThisPlace) {
            if (user.photoPath.isNotBlank()) {
                Glide.with(view).load(user.photoPath)
                    .apply(RequestOptions.circleCropTransform()).into(view.icon)
            } else {
                view.icon.setImageResource(R.drawable.app_ic_user_default)
            }

            view.frameBlock.onClick { callback.showUserProfile() }
        } else {
            view.icon.setImageResource(R.drawable.app_ic_user_default)
            view.frameBlock.onClick {}
        }


        // This runs after the block above, so an owner's nonblank photo replaces the default icon
        // even when the owner is not the current user.
        when (user.group) {
            User.Group.OWNER -> {
                if (user.photoPath.isNotBlank()) {
                    Glide.with(view).load(user.photoPath)
                        .apply(RequestOptions.circleCropTransform()).into(view.icon)
                } else {
                    view.icon.setImageResource(R.drawable.app_ic_user_default)
                }

                val accountNumberFromSettings: String = user.accountId

                if (accountNumberFromSettings.isNotBlank()) {
                    view.group.text = view.resources.getString(
                        R.string.owner_account_number,
                        accountNumberFromSettings
                    )
                    view.group.visible()
                } else {
                    view.group.gone()
                }
            }
            else -> view.group.gone()
        }

        when (user.state) {
            User.State.IN -> {
                view.status.chipBackgroundColor = ColorStateList.valueOf(chipBackgroundColorIN)
                view.status.setTextColor(chipTextColorIN)
                view.userOnlineStatus.visible()

            }
            User.State.OUT -> {
                view.status.chipBackgroundColor = ColorStateList.valueOf(chipBackgroundColorOUT)
                view.status.setTextColor(chipTextColorOUT)
                view.userOnlineStatus.gone()
            }
            else -> {
            }
        }

        // Resets the delete area on every bind, because a recycled row may still show the progress
        // view and white background left by an earlier delete tap.
        view.delete.visibleOrGone(true)
        view.qrProgress.visibleOrGone(false)
        view.bottomLayout.setBackgroundColor(
            ContextCompat.getColor(
                view.context, R.color.red
            )
        )

        // The row stays in this progress state until it is bound again, for example after users is
        // reassigned. The callback receives user.subPlaceId.
        view.delete.onClick {
            view.delete.visibleOrGone(false)
            view.qrProgress.visibleOrGone(true)
            view.bottomLayout.setBackgroundColor(
                ContextCompat.getColor(
                    view.context, R.color.white
                )
            )
            callback.deleteUser(user.subPlaceId)
        }

        swipeLock(holder = view, isRemovingAvailable = user.isRemovingAvailable)

        return view
    }

    private fun swipeLock(holder: View, isRemovingAvailable: Boolean) {
        // A row that cannot be removed is closed first, so a recycled row left open by an earlier
        // swipe does not stay open once dragging is locked.
        if (!isRemovingAvailable) {
            holder.swipeLayout.close(true)
        }
        holder.swipeLayout.dragLocked = !isRemovingAvailable
        // For example, false gives a closed, drag-locked row with the swipe view hidden, while
        // true unlocks dragging and shows it.
        holder.swipe.visibleOrGone(isRemovingAvailable)
    }
}
