/*
 * Declares a mutable LiveData that carries a shop link string.
 */
package ru.zenriria.devices.type

import androidx.lifecycle.MutableLiveData

interface IControllerTypeViewModel {
    val shopUrl:MutableLiveData<String>
}
