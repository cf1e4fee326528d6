/*
 * Drawer view contract on top of IView: it sets a title and receives a SubscriberPlace through
 * successQr.
 */
package ru.dorvolio.intercom.navigation.drawer

import ru.dorvolio.intercom.core.mvp.IView
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace

interface INavDrawerView : IView {
    fun setTitle(title: String)
    fun successQr(address: SubscriberPlace)
}
