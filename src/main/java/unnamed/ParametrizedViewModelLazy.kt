package unnamed

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters

/**
 * Gets an activity's view model from Koin, created with the given parameters; kind says which
 * view model.
 */
class ParametrizedViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val parameters: () -> DefinitionParameters,
    private val kind: Int,
) : () -> ViewModel {
    override fun invoke(): ViewModel = when (kind) {
        12 -> owner.getViewModel(LaunchViewModel::class, null, parameters)
        13 -> owner.getViewModel(EmergencyNotificationViewModel::class, null, parameters)
        else -> throw IllegalArgumentException("No view model of kind $kind")
    }
}
