/*
 * Drives a Compose screen backed by CompleteErIdAuthViewModel: it passes the launching intent and
 * argument to start, launches four collectors in the lifecycle scope, and starts AppActivity as a
 * root activity when the content reports completion.
 */
package com.zenlera.smarthome.feature.auth.erid.auth.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseActivity
import unnamed.CompleteErIdAuthViewModel
import unnamed.StateHolder

class CompleteErIdAuthActivity: BaseActivity(){
    private val stateHolder = StateHolder()
    /**
     * A missing extra becomes an empty string, so this is never null.
     */
    private val argument: String? by lazy { intent.getStringExtra(LogoutHandler.EXTRA_ARGUMENT).orEmpty() }
    val viewModel: CompleteErIdAuthViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        viewModel.start(intent,argument.orEmpty())
        // Each collector gets its own coroutine; in a single one they would run in turn, so one
        // that never returns would block the rest.
        lifecycleScope.launch {
            collectState()
        }
        lifecycleScope.launch {
            collectEffect()
        }
        lifecycleScope.launch {
            collectNavigationCommand()
        }
        lifecycleScope.launch {
            collectNavigationArguments()
        }

        setContent {
            EcosystemTheme {
                CompleteErIdAuthContent(onComplete = {
                    startActivity(
                        this,
                        ActivityStarter.activityIntent(AppActivity::class),
                        startState = null,
                        isRootActivity = true,
                        null,
                        null,
                        null
                    )
                })
            }
        }
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
