/*
 * Base holder whose `bind` does nothing; the adapter calls it on each bind with item, callback,
 * refresh listener, position and theme, so subclasses override it to fill their views.
 */
package ru.dorvolio.intercom.domphone.accessControlList.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.dorvolio.intercom.core.theme.AccessControlItemTheme
import ru.dorvolio.intercom.domphone.accessControlList.ui.AccessControlItem

open class BaseCameraHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(
        item: AccessControlItem,
        callback: AccessControlsAdapter.Callback,
        adapterActionListener: AccessControlsAdapter.AdapterActionListener,
        position: Int,
        styleAttr: AccessControlItemTheme
    ) {
    }

}
