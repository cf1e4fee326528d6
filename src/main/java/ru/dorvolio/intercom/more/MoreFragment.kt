/*
 * Looks up the views once in onViewCreated and binds each one to a view model LiveData through
 * viewLifecycleOwner, so the observers stop together with the view. Four of those streams (pay
 * link, payment links, account links and shop state) only update fields and rebuild the menu, so
 * the menu follows the latest value of each. Menu rows are plain inflated text views. A tap
 * dispatches by entry type to a web page, another app, the support screen or a logout dialog.
 */
package ru.dorvolio.intercom.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenlera.smarthome.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorvolio.intercom.core.base.BaseFragment
import ru.dorvolio.intercom.core.navigation.OpenAppOrShowAppInMarketNavigationUnit
import ru.dorvolio.intercom.core.navigation.WebUrlNavigationUnit
import ru.dorvolio.intercom.core.payment_link.AccountLinks
import ru.dorvolio.intercom.core.payment_link.PaymentLinks
import ru.dorvolio.intercom.engineering_menu.EngineeringMenuNavigationUnit
import ru.dorvolio.intercom.support.UserSupportNavigationUnit
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.domain.auth.logout.ILogoutInteractor

/**
 * The more tab: the user's name, account and balance, a menu of the entries the view model's
 * state allows, and the app version. Pull to refresh asks the view model for fresh data.
 */
class MoreFragment : BaseFragment() {

    companion object {
        fun newInstance() = MoreFragment()
    }

    override val layoutId: Int = R.layout.fragment_more

    /**
     * Declared by its interface but created by Koin as MoreViewModel, scoped to this fragment.
     */
    private val moreViewModel: IMoreViewModel by viewModel<MoreViewModel>()
    private val logoutInteractor: ILogoutInteractor by inject()

    private lateinit var menuContainer: LinearLayout

    /**
     * Last values from the link and shop streams; menuItems reads only these fields, so they must
     * be updated before showMenu is called.
     */
    private var payLink = ""
    private var paymentLinks = PaymentLinks()
    private var accountLinks = AccountLinks()
    private var shopAvailable = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout's root must be a SwipeRefreshLayout, or this cast throws.
        val refreshLayout = view as SwipeRefreshLayout
        val profilePhotoImage = view.findViewById<ImageView>(R.id.profilePhotoImage)
        val userNameText = view.findViewById<TextView>(R.id.userNameText)
        val accountIdText = view.findViewById<TextView>(R.id.accountIdText)
        val balanceText = view.findViewById<TextView>(R.id.balanceText)
        val engineeringMenuText = view.findViewById<View>(R.id.engineeringMenuText)
        val appVersionText = view.findViewById<TextView>(R.id.appVersionText)
        menuContainer = view.findViewById(R.id.menuContainer)

        // A pull asks the view model to reload. The spinner is turned off by the loading state
        // observer, not here.
        refreshLayout.setOnRefreshListener { moreViewModel.updateScreen() }
        // Builds the menu from the initial field values, so HELP and EXIT, which need no data,
        // appear before any data arrives.
        showMenu()

        moreViewModel.currentLoadingState().observe(viewLifecycleOwner, Observer {
            refreshLayout.isRefreshing = it
        })
        moreViewModel.currentUserName().observe(viewLifecycleOwner, Observer {
            userNameText.text = it
        })
        moreViewModel.currentUserAccountId().observe(viewLifecycleOwner, Observer {
            // The account id fills the placeholder of a string resource.
            accountIdText.text = getString(R.string.owner_account_number, it)
        })
        // A blank path shows the default avatar. Any other path is loaded by Glide, cropped to a
        // circle, into the same view.
        moreViewModel.currentUserProfilePhotoPath().observe(viewLifecycleOwner, Observer { path ->
            if (path.isNotBlank()) {
                Glide.with(profilePhotoImage).load(path)
                    .apply(RequestOptions.circleCropTransform()).into(profilePhotoImage)
            } else {
                profilePhotoImage.setImageResource(R.drawable.app_ic_user_default)
            }
        })
        moreViewModel.currentFinancialInfo().observe(viewLifecycleOwner, Observer {
            balanceText.text = getString(R.string.balance_settings_cell_price, it.currentBalance)
            // The balance text is still formatted when the balance is empty, but the view is then
            // hidden.
            balanceText.visibleOrGone(it.currentBalance.isNotEmpty())
        })
        moreViewModel.currentAppVersionText().observe(viewLifecycleOwner, Observer {
            appVersionText.text = it
        })
        // The engineering menu entry shows only while the view model's state is true.
        moreViewModel.getEngineerMenuSate().observe(viewLifecycleOwner, Observer {
            engineeringMenuText.visibleOrGone(it)
        })
        engineeringMenuText.onClick { EngineeringMenuNavigationUnit().navigate(requireContext()) }

        moreViewModel.currentPayLink().observe(viewLifecycleOwner, Observer {
            payLink = it
            // Each of these four observers stores its value and rebuilds the whole menu. For
            // example, a pay link that turns non-empty adds REPLENISH at its position in the enum
            // order.
            showMenu()
        })
        moreViewModel.currentPaymentLinksModel().observe(viewLifecycleOwner, Observer {
            paymentLinks = it
            showMenu()
        })
        moreViewModel.currentAccountLinksModel().observe(viewLifecycleOwner, Observer {
            accountLinks = it
            showMenu()
        })
        moreViewModel.currentShopLinkState().observe(viewLifecycleOwner, Observer {
            shopAvailable = it
            showMenu()
        })
    }

    /**
     * Keeps the enum's declaration order and drops entries whose data is missing. Each when here
     * must cover every value, so a new entry needs a rule here, a title in titleOf and an action
     * in onMenuItemClick.
     */
    private fun menuItems(): List<MoreTabMenuItemTypes> = MoreTabMenuItemTypes.values().filter {
        when (it) {
            MoreTabMenuItemTypes.REPLENISH -> payLink.isNotEmpty()
            MoreTabMenuItemTypes.PAY -> paymentLinks.packageNameForPayment.isNotEmpty()
            MoreTabMenuItemTypes.STORE -> shopAvailable
            MoreTabMenuItemTypes.HELP -> true
            MoreTabMenuItemTypes.ACCOUNT -> accountLinks.packageNameForAccount.isNotEmpty()
            MoreTabMenuItemTypes.EXIT -> true
        }
    }

    private fun showMenu() {
        // All rows are removed first, so repeated calls do not duplicate entries.
        menuContainer.removeAllViews()
        // Each row uses the platform's simple list item layout, whose root is a TextView. It is
        // inflated with the container's layout params but not attached, and is added exactly once
        // by addView.
        menuItems().forEach { item ->
            val row = layoutInflater.inflate(android.R.layout.simple_list_item_1, menuContainer, false) as TextView
            row.setText(titleOf(item))
            row.onClick { onMenuItemClick(item) }
            menuContainer.addView(row)
        }
    }

    private fun titleOf(item: MoreTabMenuItemTypes): Int = when (item) {
        MoreTabMenuItemTypes.REPLENISH -> R.string.cabinet_title_balance
        MoreTabMenuItemTypes.PAY -> R.string.more_menu_pay
        MoreTabMenuItemTypes.STORE -> R.string.more_menu_store
        MoreTabMenuItemTypes.HELP -> R.string.cabinet_title_support
        MoreTabMenuItemTypes.ACCOUNT -> R.string.more_menu_account
        MoreTabMenuItemTypes.EXIT -> R.string.cabinet_title_account_logout
    }

    /**
     * STORE (ShopActivity) opens nothing: its screen is not built yet.
     */
    private fun onMenuItemClick(item: MoreTabMenuItemTypes) {
        // requireContext throws if the fragment has no context at the time of the tap.
        val context = requireContext()
        when (item) {
            // The REPLENISH entry exists only while payLink is not empty, so an empty address is
            // never opened.
            MoreTabMenuItemTypes.REPLENISH -> WebUrlNavigationUnit().navigate(context, payLink)
            MoreTabMenuItemTypes.PAY -> openApp(
                paymentLinks.deepLinkForPayment,
                paymentLinks.packageNameForPayment
            )
            MoreTabMenuItemTypes.STORE -> Unit
            MoreTabMenuItemTypes.HELP -> UserSupportNavigationUnit().navigate(context)
            MoreTabMenuItemTypes.ACCOUNT -> openApp(
                accountLinks.deepLinkForAccount,
                accountLinks.packageNameForAccount
            )
            // Logout waits for the user to confirm in a dialog.
            MoreTabMenuItemTypes.EXIT -> confirmLogout()
        }
    }

    /**
     * An empty deep link opens the app by its package name.
     */
    private fun openApp(deepLink: String, packageName: String) {
        // PAY and ACCOUNT both come through here; only the overload of the same unit differs, with
        // or without the deep link.
        if (deepLink.isNotEmpty()) {
            OpenAppOrShowAppInMarketNavigationUnit().navigate(requireContext(), deepLink, packageName)
        } else {
            OpenAppOrShowAppInMarketNavigationUnit().navigate(requireContext(), packageName)
        }
    }

    /**
     * After logout the app starts again from its launch screen, with the old screens cleared.
     */
    private fun confirmLogout() {
        // The negative button has no listener, so cancelling just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.cabinet_title_accept_logout)
            .setPositiveButton(R.string.cabinet_title_account_logout) { _, _ ->
                logoutInteractor.logout()
                // The context is taken when the button is pressed, not when the dialog was built.
                val context = requireContext()
                // If the package has no launch intent, nothing is started, though logout has
                // already been called.
                context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                    // NEW_TASK with CLEAR_TASK starts a fresh task and finishes every activity of
                    // the old one, so Back cannot return to the logged in screens.
                    startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
            }
            .setNegativeButton(R.string.cabinet_title_cancel, null)
            .show()
    }
}
