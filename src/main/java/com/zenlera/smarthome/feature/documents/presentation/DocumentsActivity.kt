/*
 * Shows a documents list from an XML layout through view binding, with a view model from Koin.
 * Window insets are split up: the toolbar pads its top by the system bar insets, and the list pads
 * its bottom by the keyboard insets. The toolbar's left button closes the screen, and the error
 * view's retry button asks the view model to try again. Three loader LiveData streams are
 * collected as flows for as long as the activity lives.
 */
package com.zenlera.smarthome.feature.documents.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat.Type
import androidx.core.view.updatePadding
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.documents.databinding.ActivityDocumentsBinding
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DocumentsViewModel
import unnamed.KeyboardUtils
import unnamed.BaseActivity
import unnamed.applyWindowInsets
import unnamed.setClick
import unnamed.viewBinding

class DocumentsActivity :
    BaseActivity(R.layout.activity_documents) {
    private val binding by viewBinding(ActivityDocumentsBinding::class.java)
    private val viewModel: DocumentsViewModel by viewModel()
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            applyWindowInsets(
                applyTypes = Type.statusBars() or Type.navigationBars(),
            )

            KeyboardUtils.setInsetsListener(toolbar) { view, systemInsets, _ ->
                view.updatePadding(top = systemInsets.top)
            }

            // The keyboard bottom inset is 0 while the keyboard is hidden, so this padding only
            // grows while typing.
            KeyboardUtils.setInsetsListener(documentsList) { view, _, imeInsets ->
                view.updatePadding(bottom = imeInsets.bottom)
            }
        }

        with(binding) {
            toolbar.leftButton.setClick {
                finish()
            }

            errorView.retryButton.setClick {
                viewModel.retry()
            }
        }

        // lifecycleScope cancels this collection on destroy; it is not paused while the activity
        // is stopped.
        lifecycleScope.launch {
            viewModel.state.loader.asFlow().collect {
            }
        }

        lifecycleScope.launch {
            viewModel.state.loaderNext.asFlow().collect {
            }
        }

        lifecycleScope.launch {
            viewModel.state.loaderLast.asFlow().collect {
            }
        }
    }

    /**
     * Fades only the given view over 200 ms, during the next layout change under the root.
     */
    private fun animateContent(view: View) {
        TransitionManager.beginDelayedTransition(
            binding.root,
            Fade().apply {
                duration = 200L
                addTarget(view)
            },
        )
    }
}
