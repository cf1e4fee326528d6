/*
 * Lists the user's management company requests and lets them open one or start a new one. The view
 * model is created with two optional titles from the intent, and it receives user actions as Input
 * values: list scrolls, error-item retries, and a return from the create-request screen. Its
 * Output flow is collected for the lifetime of the activity. A requests list is fed to the
 * adapter, and a filter state hides or shows the create button and its divider. Tapping a request
 * opens ManagementCompanyRequestInfoActivity with the request's fields as extras.
 */
package com.zenlera.smarthome.feature.managementcompany.presentation

import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.managementcompany.databinding.ActivityManagementCompanyRequestsBinding
import java.time.LocalDateTime
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.Analytics
import unnamed.BaseActivity
import unnamed.ListDividerDecoration
import unnamed.ManagementCompanyRequestsAdapter
import unnamed.ManagementCompanyRequestsViewModel
import unnamed.Navigator
import unnamed.OnListScrollListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import unnamed.clicks
import unnamed.doOnApplyWindowInsets
import unnamed.doOnScrollChanged
import unnamed.setupEdgeToEdge
import unnamed.viewBinding

internal class ManagementCompanyRequestsActivity : BaseActivity(R.layout.activity_management_company_requests) {

    /**
     * This value may be null; together with errorTitle it is passed unchanged to the view model.
     */
    private val requestsTitle: String? by lazy { intent.getStringExtra("requestsTitle") }

    private val errorTitle: String? by lazy { intent.getStringExtra("errorTitle") }

    private val navigator: Navigator by inject()

    private val analytics: Analytics by inject()

    private val binding by viewBinding(ActivityManagementCompanyRequestsBinding::class.java)

    /**
     * Both parameters are Strings, so the view model's definition tells them apart only by their
     * position in parametersOf.
     */
    private val viewModel: ManagementCompanyRequestsViewModel by viewModel {
        parametersOf(requestsTitle, errorTitle)
    }

    /**
     * The item callbacks are method references, so request taps and error-item retries are handled
     * by this activity.
     */
    private val requestsAdapter = ManagementCompanyRequestsAdapter(::onRequestsItemClick, ::onErrorItemClick)

    /**
     * Each scroll event reported by the listener is forwarded to the view model as ListScrolled.
     */
    private val scrollListener = OnListScrollListener {
        viewModel.dispatch(ManagementCompanyRequestsViewModel.Input.ListScrolled)
    }

    /**
     * The launcher is registered in a field initializer because registerForActivityResult must be
     * called before the activity is started. The callback ignores the result code, so any return
     * from the create-request screen, including a cancel, dispatches UpdateRequests.
     */
    private val createRequestLauncher = registerForActivityResult(
        StartActivityForResult(),
        { viewModel.dispatch(ManagementCompanyRequestsViewModel.Input.UpdateRequests) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge(this, 1)
        doOnApplyWindowInsets(binding.toolbar) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        }
        doOnApplyWindowInsets(binding.createRequestButton) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        }

        binding.run {
            toolbar.leftButton.clicks { finish() }
            // The divider starts hidden and is recomputed by the scroll callback below.
            buttonDivider.isVisible = false
            createRequestButton.clicks { handleCreateRequest() }
        }

        binding.run {
            contentList.addItemDecoration(ListDividerDecoration())
            contentList.layoutManager = LinearLayoutManager(this@ManagementCompanyRequestsActivity)
            contentList.adapter = requestsAdapter
            (contentList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // Items changed in place are not cross-faded because change animations are switched
            // off just above.
            contentList.addOnScrollListener(scrollListener)
            doOnScrollChanged(contentList) {
                // the divider is shown while the list can still scroll down
                buttonDivider.isVisible = contentList.canScrollVertically(1)
            }

            // Collection runs in lifecycleScope, so it continues until the activity is destroyed,
            // not only while it is visible. Outputs other than the two handled ones are ignored.
            lifecycleScope.launch {
                viewModel.output.collect { output ->
                    when (output) {
                        is ManagementCompanyRequestsViewModel.Output.RequestsList -> requestsAdapter.submitData(output.list)
                        is ManagementCompanyRequestsViewModel.Output.ApplicationsFilterState -> {
                            // While the filter is enabled, both the button and its divider are
                            // hidden. A later scroll change sets the divider again from the scroll
                            // position alone.
                            buttonDivider.isVisible = !output.isApplicationsFilterEnabled
                            createRequestButton.isVisible = !output.isApplicationsFilterEnabled
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * These extra keys and types must match what ManagementCompanyRequestInfoActivity reads.
     * createdAt travels as a Serializable, and companyPhone may be null.
     */
    private fun onRequestsItemClick(message: String, createdAt: LocalDateTime, phone: String, companyPhone: String?) {
        startActivity(
            Intent(this, ManagementCompanyRequestInfoActivity::class.java)
                .putExtra("createdAt", createdAt)
                .putExtra("message", message)
                .putExtra("phone", phone)
                .putExtra("companyPhone", companyPhone),
        )
    }

    /**
     * The retry is forwarded as TryAgain; this activity does not reload anything itself.
     */
    private fun onErrorItemClick() {
        viewModel.dispatch(ManagementCompanyRequestsViewModel.Input.TryAgain)
    }

    private fun handleCreateRequest() {
        // The intent is launched through createRequestLauncher so that returning from the
        // create-request screen refreshes the list.
        createRequestLauncher.launch(navigator.createRequestIntent(this))
    }
}
