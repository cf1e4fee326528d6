/*
 * Hosts a Compose stories screen for the story whose id arrives in the launching intent. It hands
 * that id to a Koin view model and gives the screen a close callback that finishes the activity
 * without a transition animation.
 */
package com.zenlera.smarthome.feature.stories.presentation

import android.os.Build
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import unnamed.StoriesViewModel

internal class StoriesActivity : ComponentActivity() {

    /**
     * Read once, on first access. The value -1 means the extra was absent. The same value feeds
     * both the view model parameters and startLoading.
     */
    private val storyId: Long by lazy {
        intent.getLongExtra(STORY_ID, -1L)
    }

    private val viewModel: StoriesViewModel by viewModel(
        parameters = {
            parametersOf(storyId)
        }
    )

    private val sessionTracker: SessionTracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Loading starts only on a fresh launch. After recreation, such as a rotation, the saved
        // state is non-null, so no second load is started.
        if (savedInstanceState == null) {
            viewModel.startLoading(storyId)
        }
        setContent {
            StoriesScreen(
                viewModel = viewModel,
                closeActivity = { closeWithoutAnimation() },
            )
        }
    }

    private fun closeWithoutAnimation() {
        finish()

        // On API 34 and newer, the transition is overridden with zero animations. Older versions
        // fall back to the deprecated overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(1, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }
}
