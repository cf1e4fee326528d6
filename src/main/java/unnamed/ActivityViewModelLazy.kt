package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Gets an activity's view model from Koin; kind says which view model.
 */
class ActivityViewModelLazy(private val owner: ViewModelStoreOwner, private val kind: Int) : () -> ViewModel {
    override fun invoke(): ViewModel = when (kind) {
        2 -> owner.getViewModel(AuthViewModel::class)
        17 -> owner.getViewModel(OnboardingViewModel::class)
        else -> throw IllegalArgumentException("No view model of kind $kind")
    }
}
