package ru.dorvolio.intercom.users

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenlera.smarthome.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorvolio.intercom.core.base.BaseFragment
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.users.invites.InviteActivity
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone

/**
 * The users tab: the users of the selected place, pull to refresh, swipe to delete and a button
 * to invite a new user.
 */
class UsersFragment : BaseFragment(), UsersAdapter.Callback {

    companion object {
        fun newInstance() = UsersFragment()
    }

    override val layoutId: Int = R.layout.fragment_users

    private val usersViewModel: UsersViewModel by viewModel()
    private val storage: Storage by inject()

    private lateinit var adapter: UsersAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val refreshLayout = view as SwipeRefreshLayout
        val contentList = view.findViewById<RecyclerView>(R.id.contentList)
        val progressView = view.findViewById<View>(R.id.progressView)

        adapter = UsersAdapter(this, storage.getAccountId())
        contentList.layoutManager = LinearLayoutManager(requireContext())
        contentList.adapter = adapter

        refreshLayout.setOnRefreshListener { usersViewModel.updateScreen() }
        view.findViewById<View>(R.id.addUserButton).onClick {
            startActivity(Intent(requireContext(), InviteActivity::class.java))
        }

        usersViewModel.usersList().observe(viewLifecycleOwner, Observer { users ->
            adapter.users = ArrayList(users)
        })
        // The placeholder rows stand in for the list only while there is nothing to show yet.
        usersViewModel.showLoading().observe(viewLifecycleOwner, Observer { isLoading ->
            refreshLayout.isRefreshing = isLoading && adapter.itemCount > 0
            progressView.visibleOrGone(isLoading && adapter.itemCount == 0)
        })
        usersViewModel.showError().observe(viewLifecycleOwner, Observer { showError(it) })
    }

    /**
     * No screen for the user's own profile is built yet (UserProfileViewModel has no view), so the
     * tap on the own row opens nothing.
     */
    override fun showUserProfile() {
    }

    override fun deleteUser(userId: Int) {
        usersViewModel.deleteUser(userId)
    }
}
