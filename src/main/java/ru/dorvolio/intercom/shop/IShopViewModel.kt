/*
 * Contract for exposing the shop link as lifecycle-aware observable data.
 */
package ru.dorvolio.intercom.shop

import androidx.lifecycle.LiveData

interface IShopViewModel {

    fun getShopLink(): LiveData<String>
}
