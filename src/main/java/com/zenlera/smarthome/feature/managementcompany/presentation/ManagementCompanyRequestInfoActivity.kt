/*
 * Shows one management company request whose creation time, message, phone and optional company
 * phone all arrive as intent extras. The extras are read lazily the first time onCreate uses them.
 * createdAt, message and phone must be present, or the cast or the !! throws at that point. The
 * company phone section appears only when that extra exists, and it then offers a button to call
 * the number.
 */
package com.zenlera.smarthome.feature.managementcompany.presentation

import android.os.Bundle
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.managementcompany.databinding.ActivityManagementCompanyRequestInfoBinding
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import unnamed.BaseActivity
import unnamed.clicks
import unnamed.doOnApplyWindowInsets
import unnamed.formatPhone
import unnamed.setupEdgeToEdge
import unnamed.viewBinding

internal class ManagementCompanyRequestInfoActivity : BaseActivity(R.layout.activity_management_company_request_info) {

    /**
     * A missing extra, or one that is not a LocalDateTime, makes this cast throw on first access.
     */
    private val createdAt: LocalDateTime by lazy { intent.getSerializableExtra("createdAt") as LocalDateTime }
    private val message: String by lazy { intent.getStringExtra("message")!! }
    private val phone: String by lazy { intent.getStringExtra("phone")!! }
    /**
     * This is the only optional extra; null hides the whole company phone container below.
     */
    private val companyPhone: String? by lazy { intent.getStringExtra("companyPhone") }

    private val binding by viewBinding(ActivityManagementCompanyRequestInfoBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge(this, 3)
        // The toolbar is padded by the system bar's top inset, and the scroll view by the bottom
        // inset, so neither sits under the bars once the layout is edge to edge.
        doOnApplyWindowInsets(binding.toolbar) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        }
        doOnApplyWindowInsets(binding.scrollView) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        }
        binding.run {
            // This runs on every scroll change, so the toolbar divider appears only while content
            // is hidden above the top edge.
            scrollView.viewTreeObserver.addOnScrollChangedListener {
                // -1 asks whether the content can still be scrolled up
                toolbar.showDivider(scrollView.canScrollVertically(-1))
            }
        }

        val formatter = DateTimeFormatter.ofPattern("d MMM \u0412 HH:mm", Locale.getDefault())
        binding.toolbar.leftButton.clicks { finish() }
        binding.run {
            // Removes every period from the formatted text, such as the one some locales append to
            // abbreviated month names.
            createDateText.text = createdAt.format(formatter).replace(".", "")
            messageText.text = message
            phoneText.text = formatPhone(phone)

            val formattedCompanyPhone =
                companyPhone?.let {
                    formatPhone(it)
                }
            // The container is visible exactly when a company phone extra was passed.
            companyPhoneContainer.isVisible = formattedCompanyPhone != null
            formattedCompanyPhone?.let { phoneNumber ->
                companyPhoneDescriptionText.text = getString(
                    R.string.management_company_request_info_company_phone_description,
                    phoneNumber,
                )
                // The call uses the formatted number, not the raw extra.
                companyPhoneCallButton.clicks { callPhone(phoneNumber) }
            }
        }
    }
}
