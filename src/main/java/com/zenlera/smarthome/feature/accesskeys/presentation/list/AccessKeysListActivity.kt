/*
 * Hosts the access-key list screen and connects its view model to a key activity that is launched
 * for a result. The view model signals a launch through masterRequest in its state. The activity
 * then launches it, reports the launch back and passes the returned result to onKeyResult.
 */
package com.zenlera.smarthome.feature.accesskeys.presentation.list

import android.os.Bundle
import unnamed.AccessKeysListScreen
import unnamed.AccessKeysListViewModel
import unnamed.BaseActivity
import unnamed.KeyResultContract
import unnamed.ListScreenState
import unnamed.ScreenNavigator
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import unnamed.setContentHost
import unnamed.setupWindow
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccessKeysListActivity : BaseActivity() {

    private val viewModel by viewModel<AccessKeysListViewModel>()

    private val screenState = ListScreenState()

    /**
     * Registered as a field initializer so that registration happens before the activity is
     * started, as the result API requires.
     */
    private val keyLauncher = registerForActivityResult(KeyResultContract()) { result ->
        viewModel.onKeyResult(result)
    }

    private val navigator = ScreenNavigator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()

        setContentHost {
            AccessKeysListScreen(viewModel = viewModel)
        }

        lifecycleScope.launch {
            viewModel.state.collect {
                it.masterRequest?.let { mode ->
                    keyLauncher.launch(mode)
                    // Reports the launch so the view model can drop the request. A state that
                    // still carried it would launch the screen again on every later emission.
                    viewModel.onMasterOpened()
                }
            }
        }
    }
}
