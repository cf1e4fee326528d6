package unnamed

import androidx.lifecycle.ViewModel

/**
 * The cabinet (profile tab): log-out drops the stored session.
 */
class CabinetViewModel(private val credentials: AuthCredentialsStore) : ViewModel() {
    fun logout() {
        credentials.clear()
    }
}
