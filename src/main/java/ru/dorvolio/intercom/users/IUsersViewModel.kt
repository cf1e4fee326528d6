/*
 * Exposes loading, error and user-list LiveData streams, plus commands to refresh the screen and
 * delete a user by id.
 */
package ru.dorvolio.intercom.users

import androidx.lifecycle.LiveData
import ru.dorvolio.intercom.users.data.User

interface IUsersViewModel {

    fun showLoading(): LiveData<Boolean>
    fun showError(): LiveData<String>

    fun usersList(): LiveData<List<User>>

    fun updateScreen()

    fun deleteUser(userId: Int)
}
