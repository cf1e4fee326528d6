package unnamed

import android.app.Activity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * The parameters an activity's view model is created with: the activity's intent extras.
 */
class LaunchParameters(private val activity: Activity, private val kind: Int) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(activity.intent.extras)
}
