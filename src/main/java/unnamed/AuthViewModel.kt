package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.subjects.BehaviorSubject

/**
 * The sign-in host's state: the screen shown, whether a step is loading, messages to show, and
 * invite links.
 */
class AuthViewModel(val interactor: AuthInteractor) : ViewModel() {
    val inviteEvents = InviteEvents()
    val navigation = MutableLiveData<AuthScreens>()
    val loading: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val messages = MutableLiveData<String>()
}
