/*
 * Runs observeHome within the HomeContent scope while the activity is at least CREATED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.home.main.presentation.HomeActivity
import kotlinx.coroutines.launch

suspend private fun HomeActivity.observeHomeWhileCreated(container : HomeContent){
        // Below CREATED the launched observer is cancelled, then relaunched on return.
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            with(container){
                launch {
                    observeHome()
                }
            }
        }
    }
