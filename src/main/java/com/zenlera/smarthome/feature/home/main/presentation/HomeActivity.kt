package com.zenlera.smarthome.feature.home.main.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.home.databinding.ActivityHomeBinding
import com.zenlera.smarthome.feature.myhome.presentation.MyHomeFragment
import com.zenlera.smarthome.feature.myhome.presentation.MyHomeViewModel
import com.zenlera.smarthome.shared.dialogs.presentation.list.ListDialogFragment
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseActivity
import unnamed.CabinetFragment
import unnamed.HomeTab
import unnamed.HomeViewModel
import unnamed.StartedStateCollector
import unnamed.viewBinding

/**
 * The home hub, started with the extras chat_domain and mail_info: the toolbar with the selected
 * place's address, the selected tab's fragment and the bottom navigation.
 */
class HomeActivity : BaseActivity(R.layout.activity_home) {

  var chatDomain: String? = null
  var mailInfo: Map<String, String>? = null

  private val binding by viewBinding(ActivityHomeBinding::bind)
  val viewModel: HomeViewModel by viewModel()
  private val myHomeViewModel: MyHomeViewModel by viewModel()

  fun requireBinding(): ActivityHomeBinding = binding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    chatDomain = intent.getStringExtra("chat_domain")
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    mailInfo = intent.getSerializableExtra("mail_info") as Map<String, String>?
    // The shop tab shows only where the shop feature is on; nothing turns it on yet.
    binding.navigationBar.menu.findItem(R.id.navigation_shop).isVisible = false
    binding.navigationBar.setOnItemSelectedListener { item ->
      HomeTab.entries.firstOrNull { it.menuId == item.itemId }?.let { viewModel.selectTab(it) }
      true
    }
    // Nothing in the app says what the toolbar's add button opens, so it stays hidden.
    binding.toolBar.setAddVisible(false)
    // The address in the toolbar opens the list of the user's places.
    binding.toolBar.setOnTitleClickListener {
      val places = myHomeViewModel.state.value.places.map { it.place.address.visibleAddress }
      ListDialogFragment.newInstance(PLACES_REQUEST, places).show(supportFragmentManager, PLACES_REQUEST)
    }
    supportFragmentManager.setFragmentResultListener(PLACES_REQUEST, this) { _, result ->
      myHomeViewModel.selectPlace(result.getInt(ListDialogFragment.INDEX))
    }
    lifecycleScope.launch { StartedStateCollector(lifecycle, this@HomeActivity).collect() }
  }

  /** What the screen follows while started: the selected tab and the selected place's address. */
  suspend fun collectStartedState() = coroutineScope {
    launch { viewModel.selectedTab.collect { showTab(it) } }
    launch { myHomeViewModel.state.collect { binding.toolBar.title = it.place?.place?.address?.visibleAddress } }
  }

  private fun showTab(tab: HomeTab) {
    binding.navigationBar.menu.findItem(tab.menuId).isChecked = true
    val tag = tab.name
    if (supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.tag == tag) return
    val fragment: Fragment = supportFragmentManager.findFragmentByTag(tag) ?: when (tab) {
      HomeTab.MY_HOME -> MyHomeFragment()
      HomeTab.CABINET -> CabinetFragment()
      HomeTab.SHOP -> return
    }
    supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment, tag).commit()
  }

  private companion object {
    const val PLACES_REQUEST = "home_places"
  }
}
